package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

// the start: stands for the game that embeds the module, shows its screen and starts RegThread
public final class GameMIDlet extends MIDlet
{
	protected void startApp()
	{
		// startApp runs again after each resume; the null check builds the screen and starts
		// RegThread only on the first start.
		if (Display.getDisplay(this).getCurrent() == null)
		{
			Form game = new Form("Game");
			game.append("Demo version");
			Display.getDisplay(this).setCurrent(game);
			new RegThread(this, new GlomoRegistrator(this)).start();
		}
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}
}
