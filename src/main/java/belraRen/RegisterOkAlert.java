/*
 * Confirmation alert, titled for game activation, saying the game is activated; it reads its
 * strings from Resources when constructed.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;

public final class RegisterOkAlert extends BaseAlert
{
	public RegisterOkAlert()
	{
		super(Resources.WND_TITLE_ACTIVATE, Resources.TEXT_REGISTER_OK, null, AlertType.CONFIRMATION, WindowsManager.WND_ACTIVATE_FORM);
	}
}
