/*
 * Shows the registrator's activation key as form text; any command returns to the activation menu.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class GameCodeForm extends Form implements CommandListener{

	public GameCodeForm(GlomoRegistrator registrator) {
		super(Resources.MENU_GAME_CODE);
		append(registrator.getActivationKey());
		addCommand(new Command(Resources.BTN_OK,Command.OK,1));
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable)
	{
		WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
	}
}
