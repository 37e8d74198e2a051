/*
 * Shows an error whose title and text depend on the error code and on whether bilingual text is
 * wanted. It reuses BaseAlert's next-screen id.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

public class ErrorAlert extends BaseAlert
{
	public ErrorAlert(int code, boolean withBack, int idDisplayNext)
	{
		super(null, null, null, AlertType.ERROR, idDisplayNext);
		// Only code 1 sets a title and text; any other code leaves the alert with the null title
		// and text passed to the superclass. withBack true picks the bilingual strings.
		if(withBack)
		{
			if(code == 1)
			{
				setTitle(Resources.WND_TITLE_ERROR_ALERT_RU + "/" + Resources.WND_TITLE_ERROR_ALERT_EN);
				setString(Resources.TEXT_ALERT_GLOMO_ERROR_CODE_0_RU + " \r\n" + Resources.TEXT_ALERT_GLOMO_ERROR_CODE_0_EN);
			}
		}
		else
		{
			if(code == 1)
			{
				setTitle(Resources.WND_TITLE_ERROR_ALERT);
				setString(Resources.TEXT_ALERT_GLOMO_ERROR_CODE_0);
			}
		}
	}

	/**
	 * Only OK moves on, unlike BaseAlert, which reacts to any command.
	 */
	public void commandAction(Command cmd, Displayable displayable)
	{	
		int commandType = cmd.getCommandType();
		if (commandType == Command.OK) 
		{
			WindowsManager.switchDisplay(getIdDisplayNext());
		}

	}
}
