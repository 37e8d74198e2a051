/*
 * Builds an alert that shows the activation instructions, filled in from the registrator when the
 * alert is made. OK returns to the activation menu.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;
import GlomoReg.GlomoUtil;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ActivateTextAlert extends Alert implements CommandListener
{
	public ActivateTextAlert(GlomoRegistrator registrator)
	{
        super(Resources.WND_TITLE_ACTIVATE);
        // Four values fill the text template in this order: the activate menu label, the
        // activation key, then srvNumReg and priceReg from the country info. WindowsManager
        // creates a new alert on each switch, so these values are always current.
        setString(GlomoUtil.format(Resources.TEXT_ACTIVATE_FORM, new String[]{Resources.MENU_ACTIVATE_GAME, registrator.getActivationKey(), registrator.getCountryInfo().srvNumReg(), registrator.getCountryInfo().priceReg()}));
        setTimeout(Alert.FOREVER);

        this.addCommand(new Command(Resources.BTN_OK,Command.OK,1));
        this.setCommandListener(this);
    }

    /**
     * Only OK and SCREEN lead back; any other command type is ignored.
     */
    public final void commandAction(Command command, Displayable displayable)
    {
    	int commandType = command.getCommandType();
    	if (commandType == Command.OK || commandType == Command.SCREEN) 
    	{
    		WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
    }
}
