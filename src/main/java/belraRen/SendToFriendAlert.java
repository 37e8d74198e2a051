/*
 * Info alert explaining that the game link goes by SMS to a friend's number; OK on it opens the
 * number entry box.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.AlertType;

public final class SendToFriendAlert extends BaseAlert
{
	public SendToFriendAlert(GlomoRegistrator registrator)
	{
		super(Resources.MENU_SEND_TO_FRIEND, Resources.TEXT_SEND_TO_FRIEND, null, AlertType.INFO, WindowsManager.WND_SEND_TO_FRIEND_FORM);
	}
}
