/*
 * Lets the user type a serial number, checks it through the registrator and shows a right or wrong
 * alert. Back returns to the activation menu.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class SerialNumberForm extends TextBox implements CommandListener
{

	private GlomoRegistrator registrator = null;
	
	public SerialNumberForm(GlomoRegistrator registrator) 
	{
		// Input is capped at 12 characters with no character constraint, so the text check is left
		// to the registrator.
		super(Resources.WND_TITLE_ACTIVATE, "", 12, TextField.ANY);
		this.registrator = registrator;
		this.addCommand(new Command(Resources.BTN_OK,Command.OK,1));
		this.addCommand(new Command(Resources.BTN_BACK,Command.BACK,1));
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) 
	{
		int commandType = command.getCommandType();
		if (commandType == Command.SCREEN || commandType == Command.OK) 
		{
			// checkSerial gets the typed text and 0; a true result shows the right-serial alert,
			// false the wrong-serial alert, and in both cases the form is left.
			if (registrator.checkSerial(this.getString(), 0))
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SERIAL_NUMBER_RIGHT_ALERT);
			}
			else
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SERIAL_NUMBER_WRONG_ALERT);
			}			
		}
		else if (commandType == Command.BACK)
		{
			WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
	}

}
