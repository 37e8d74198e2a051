/*
 * Shows the first-start question in Russian and English. Yes leads to the country list in its
 * no-back mode, and No ends the application.
 */
package belraRen;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Ticker;

public final class StartAlert extends Alert implements CommandListener{

	public StartAlert() {

		super(Resources.WND_TITLE_ACTIVATE_RU + "/" + Resources.WND_TITLE_ACTIVATE_EN, Resources.TEXT_START_ALERT_RU + "\r\n " + Resources.TEXT_START_ALERT_EN, null, AlertType.INFO);
		this.setTicker(new Ticker(Resources.WND_TITLE_ACTIVATE_RU + "/" + Resources.WND_TITLE_ACTIVATE_EN));
		// Two commands are added: Yes as OK and No as BACK. commandAction tells them apart by
		// type.
		addCommand(new Command(Resources.BTN_YES_RU + "/" + Resources.BTN_YES_EN,Command.OK,0));
		addCommand(new Command(Resources.BTN_NO_RU + "/" + Resources.BTN_NO_EN,Command.BACK,0));
		setCommandListener(this);
	}
	
	public final void commandAction(Command command, Displayable displayable) 
	{
		int commandType = command.getCommandType();
		// Alert.DISMISS_COMMAND is handled the same as Yes, so closing the alert without choosing
		// still goes on to the country list.
		if (commandType == Command.OK || command == Alert.DISMISS_COMMAND) 
		{
			// withBack is false, so the country list shows a bilingual exit instead of back; there
			// is no menu yet to go back to.
			WindowsManager.switchDisplay(WindowsManager.WND_COUNTRY_LIST, -1, false, true);
		}
		else if(commandType == Command.EXIT || commandType == Command.CANCEL || commandType == Command.BACK)
		{
			WindowsManager.quitApp();
		}
	}

}
