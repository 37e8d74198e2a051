/*
 * A modal alert with one OK command that, when pressed, jumps to a stored screen id through
 * WindowsManager. Subclasses set the id at construction or later through setIdDisplayNext.
 */
package belraRen;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public class BaseAlert extends Alert implements CommandListener
{
	/**
	 * The default of -1 matches no screen constant, so WindowsManager sets a null display for it.
	 */
	private int idDisplayNext = -1;
	
	public BaseAlert()
	{
		this(null, null, null, AlertType.INFO);
	}

	public BaseAlert(String title, String alertText, Image alertImage,
			AlertType alertType)
	{
		this(title, alertText, alertImage, alertType, -1);
	}
	
	public BaseAlert(String title, String alertText, Image alertImage,
			AlertType alertType, int idDisplayNext)
	{
		super(title, alertText, alertImage, alertType);
		this.idDisplayNext = idDisplayNext;
		setTimeout(Alert.FOREVER);
		addCommand(new Command(Resources.BTN_OK,Command.OK,1));
		setCommandListener(this);
	}

	public int getIdDisplayNext()
	{
		return idDisplayNext;
	}

	/**
	 * Returns the value just stored, so callers can set the id and use it in one expression.
	 */
	public int setIdDisplayNext(int idDisplayNext)
	{
		this.idDisplayNext = idDisplayNext;
		return getIdDisplayNext();
	}

	/**
	 * Any command goes to the next screen; only OK is added here, but subclasses may add more.
	 */
	public void commandAction(Command cmd, Displayable displayable)
	{
		WindowsManager.switchDisplay(getIdDisplayNext());
	}
}
