/*
 * Reports the send-to-friend result, with sent choosing both the message and the alert type: true
 * gives the confirmation, false the error text.
 */
package belraRen;

import javax.microedition.lcdui.AlertType;

public final class SentToFriendAlert extends BaseAlert
{
	public SentToFriendAlert(boolean sent)
	{
		super(Resources.MENU_SEND_TO_FRIEND, sent ? Resources.TEXT_SENT_TO_FRIEND : Resources.TEXT_SENT_TO_FRIEND_ERROR,
				null, sent ? AlertType.CONFIRMATION : AlertType.ERROR, WindowsManager.WND_ACTIVATE_FORM);
	}
}
