/*
 * Error alert for a refused serial number; OK on it returns to the activation form.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;

public final class SerialNumberWrongAlert extends BaseAlert
{
	public SerialNumberWrongAlert()
	{
		super(Resources.WND_TITLE_ACTIVATE, Resources.TEXT_SERIAL_NUMBER_WRONG, null, AlertType.ERROR, WindowsManager.WND_ACTIVATE_FORM);
	}
}
