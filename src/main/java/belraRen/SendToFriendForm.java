/*
 * Takes a phone number and asks the registrator to send a friend SMS, then shows a success or
 * failure alert. Back returns to the activation menu.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class SendToFriendForm extends TextBox implements CommandListener {

	private GlomoRegistrator registrator = null;

	public SendToFriendForm(GlomoRegistrator registrator) {
		// The entry is limited to 20 characters, and the PHONENUMBER constraint limits input to
		// phone number characters.
		super(Resources.MENU_SEND_TO_FRIEND, "", 20, TextField.PHONENUMBER);
		this.registrator = registrator;
		addCommand(new Command(Resources.BTN_OK,Command.OK,1));
		addCommand(new Command(Resources.BTN_BACK,Command.BACK,1));
		setCommandListener(this);
	}

	public void commandAction(Command command, Displayable displayable) {
		int commandType = command.getCommandType();
		if (commandType == Command.SCREEN || commandType == Command.OK) 
		{
			// The typed text is passed as entered, with false as the second argument. Only the
			// returned boolean decides which alert follows.
			if (this.registrator.sendFriendSms(this.getString(),false))
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SENT_TO_FRIEND_ALERT);
			}
			else
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SENT_TO_FRIEND_ERROR_ALERT);
			}			
		}
		else if (commandType == Command.BACK)
		{
			WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
	}

}
