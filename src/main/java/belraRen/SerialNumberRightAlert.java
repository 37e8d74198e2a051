/*
 * Confirmation alert, titled for game activation, saying the entered serial number was accepted
 * and the game activated; its strings come from Resources at construction.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;

public final class SerialNumberRightAlert extends BaseAlert
{
	public SerialNumberRightAlert()
	{
		super(Resources.WND_TITLE_ACTIVATE, Resources.TEXT_SERIAL_NUMBER_RIGHT, null, AlertType.CONFIRMATION, WindowsManager.WND_ACTIVATE_FORM);
	}
}
