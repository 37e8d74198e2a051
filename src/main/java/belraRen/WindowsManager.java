/*
 * Central screen switcher. Static state set once by init holds the MIDlet, the registrator and the
 * screen that was current at start-up. switchDisplay maps an integer screen constant to a newly
 * built screen, passing it the shared registrator and any extra arguments. It then makes that
 * screen current on the MIDlet's Display. quitApp and goToUrl use the same stored MIDlet, so init
 * has to run before any of these.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class WindowsManager 
{
	public static final int WND_START_SCREEN = 1;
	public static final int WND_START_ALERT = 2;
	public static final int WND_COUNTRY_LIST = 3;
	public static final int WND_ACTIVATE_FORM = 4;
	public static final int WND_REGISTER_OK_ALERT = 5;
	public static final int WND_REGISTER_FAILED_ALERT = 6;
	public static final int WND_GAME_CODE_DIALOG = 7;
	public static final int WND_SERIAL_NUMBER_FORM = 8;
	public static final int WND_SERIAL_NUMBER_RIGHT_ALERT = 9;
	public static final int WND_SERIAL_NUMBER_WRONG_ALERT = 10;
	public static final int WND_LANGUAGE_LIST = 11;
	public static final int WND_ACTIVATE_TEXT_ALERT = 12;
	public static final int WND_SEND_TO_FRIEND_ALERT = 13;
	public static final int WND_SEND_TO_FRIEND_FORM = 14;
	public static final int WND_SENT_TO_FRIEND_ALERT = 15;
	public static final int WND_SENT_TO_FRIEND_ERROR_ALERT = 16;
	public static final int WND_ERROR_ALERT = 17;
	public static final int WND_EXIT = 18;
	
	/**
	 * Set by init to the game's screen that was current at start-up; WND_START_SCREEN returns to
	 * it.
	 */
	private static Displayable startDisplay = null;
	private static MIDlet midlet = null;
	private static GlomoRegistrator registrator = null;
	
	/**
	 * Holds the most recently chosen screen, which switchDisplay then shows.
	 */
	private static Displayable currentDisplay = null;
	
	public static void init(Displayable display, MIDlet m, GlomoRegistrator r) 
	{
		startDisplay = display;
		midlet = m;
		registrator = r;		
	}

	/**
	 * Shorter forms fill the defaults: idDisplayNext -1, withBack true, ok false and code 0.
	 */
	public static void switchDisplay(int displayConstant) {
		switchDisplay(displayConstant, -1, true, false);
	}

	public static void switchDisplay(int displayConstant, int idDisplayNext) {
		switchDisplay(displayConstant, idDisplayNext, true, false);
	}
	
	public static void switchDisplay(int displayConstant, int idDisplayNext, boolean withBack, boolean ok)
	{
		switchDisplay(displayConstant, idDisplayNext, withBack, ok, 0);
	}
	
	/**
	 * Only WND_ERROR_ALERT uses code and idDisplayNext, and only WND_COUNTRY_LIST and
	 * WND_ERROR_ALERT use withBack. WND_EXIT quits before any screen is built.
	 */
	public static void switchDisplay(int displayConstant, int idDisplayNext, boolean withBack, boolean ok, int code)
	{
		if (displayConstant == WND_EXIT)
		{
			quitApp();
			return;
		}
		// Every case except WND_START_SCREEN builds a new screen, so it reads the registrator and
		// Resources anew each time it is shown. An unknown constant, including -1, sets a null
		// display.
		switch (displayConstant) {
		case WND_START_SCREEN:
			currentDisplay = startDisplay;
			break;
		case WND_START_ALERT:
			currentDisplay = new StartAlert();
			break;
		case WND_COUNTRY_LIST:
			currentDisplay = new CountryList(registrator, withBack);
			break;
		case WND_ACTIVATE_FORM:
			currentDisplay = new ActivateForm(registrator);
			break;
		case WND_REGISTER_OK_ALERT:
			currentDisplay = new RegisterOkAlert();
			break;
		case WND_REGISTER_FAILED_ALERT:
			currentDisplay = new RegisterFailedAlert();
			break;
		case WND_GAME_CODE_DIALOG:
			currentDisplay = new GameCodeForm(registrator);
			break;
		case WND_SERIAL_NUMBER_FORM:
			currentDisplay = new SerialNumberForm(registrator);
			break;
		case WND_SERIAL_NUMBER_RIGHT_ALERT:
			currentDisplay = new SerialNumberRightAlert();
			break;
		case WND_SERIAL_NUMBER_WRONG_ALERT:
			currentDisplay = new SerialNumberWrongAlert();
			break;
		case WND_LANGUAGE_LIST:
			currentDisplay = new LanguageList();
			break;
		case WND_ACTIVATE_TEXT_ALERT:
			currentDisplay = new ActivateTextAlert(registrator);
			break;
		case WND_SEND_TO_FRIEND_ALERT:
			currentDisplay = new SendToFriendAlert(registrator);
			break;
		case WND_SEND_TO_FRIEND_FORM:
			currentDisplay = new SendToFriendForm(registrator);
			break;
		case WND_SENT_TO_FRIEND_ALERT:
			currentDisplay = new SentToFriendAlert(true);
			break;
		case WND_SENT_TO_FRIEND_ERROR_ALERT:
			currentDisplay = new SentToFriendAlert(false);
			break;
		case WND_ERROR_ALERT:
			currentDisplay = new ErrorAlert(code, withBack, idDisplayNext);
			break;
		default:
			currentDisplay = null;
			break;
		}
		switchDisplay(currentDisplay);
	}
	
	public static void switchDisplay(Displayable toDisplay)
	{
		// Passing null to setCurrent asks the device to move the application to the background.
		Display.getDisplay(midlet).setCurrent(toDisplay);
	}
	
	public static void goToUrl(String strUrl){
		if(strUrl != null){
			try {
				midlet.platformRequest(strUrl);
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The display is cleared first; notifyDestroyed then tells the platform the MIDlet has ended.
	 */
	public static void quitApp() 
	{
		switchDisplay(null);
		midlet.notifyDestroyed();
	}

	public static MIDlet getMidlet() {
		return midlet;
	}
}
