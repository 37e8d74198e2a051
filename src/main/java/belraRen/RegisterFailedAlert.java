/*
 * Error alert, titled for game activation, saying activation failed; OK on it returns to the
 * activation form.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;

public final class RegisterFailedAlert extends BaseAlert
{
	public RegisterFailedAlert()
	{
		super(Resources.WND_TITLE_ACTIVATE, Resources.TEXT_REGISTER_FAILED, null, AlertType.ERROR, WindowsManager.WND_ACTIVATE_FORM);
	}
}
