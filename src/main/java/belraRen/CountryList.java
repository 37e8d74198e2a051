/*
 * Lists the registrator's countries and applies the chosen one. It then picks the interface
 * language from the country code and moves on to the activation text or an error. The
 * backAvailable flag chooses between two modes. When reached from the menu it shows a back
 * command. On first start it shows bilingual title, ticker and exit instead.
 */
package belraRen;

import GlomoReg.GlomoCountryShort;
import GlomoReg.GlomoRegistrator;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Ticker;

public final class CountryList extends List implements CommandListener 
{
	private GlomoRegistrator registrator = null;
	private boolean backAvailable = false;
	/**
	 * Without a back option the user may not yet have a language, so title, ticker and exit label
	 * are shown in both Russian and English.
	 */
	public CountryList(GlomoRegistrator r, boolean backAvailable) 
	{
		super(null, Choice.IMPLICIT);
		this.backAvailable = backAvailable;
		if (this.backAvailable)
			setTitle(Resources.WND_TITLE_COUNTRY_LIST);
		else
		{
			setTitle(Resources.WND_TITLE_COUNTRY_LIST_RU + "/" + Resources.WND_TITLE_COUNTRY_LIST_EN);
			setTicker(new Ticker(Resources.WND_TITLE_COUNTRY_LIST_RU + "/" + Resources.WND_TITLE_COUNTRY_LIST_EN));
		}
		registrator = r;
		Vector gShortCountries = registrator.getCountriesList();
		int count = gShortCountries.size();
		// Row i shows element i of the vector, and commandAction passes the selected row index
		// straight to setCountry. The list must therefore keep the vector's order.
		for (int i=0; i<count; i++)
		{
			append(((GlomoCountryShort)gShortCountries.elementAt(i)).name(), null);
		}
		Command cmd = new Command(Resources.BTN_OK,Command.OK,1);
		addCommand(cmd);
		setSelectCommand(cmd);
		if (this.backAvailable)
			addCommand(new Command(Resources.BTN_BACK,Command.BACK,1));
		else
			addCommand(new Command(Resources.BTN_EXIT_RU + "/" + Resources.BTN_EXIT_EN,Command.EXIT,1));

		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) 
	{
		int commandType = command.getCommandType();
		if (commandType == Command.SCREEN || commandType == Command.OK || commandType == Command.ITEM) 
		{
			// A country that cannot be set ends the application rather than returning to the list.
			if (!registrator.setCountry(getSelectedIndex()))
			{
				WindowsManager.quitApp();
			}
			else
			{
				// countries whose interface is switched to Russian
				boolean russianInterface = (",ru_a,ru,az,am,by,ge,kz,kg,md,tj,tm,uz,ua,".indexOf("," + registrator.getCountryInfo().code() + ",") != -1);
				Resources.loadInterfaceLanguage(russianInterface ? Resources.MENU_LANGUAGE_RU : Resources.MENU_LANGUAGE_EN);
				// A key that is not empty means registration data is ready. Otherwise an error
				// alert is shown whose OK leads to WND_EXIT, which quits. Its text is bilingual
				// only when backAvailable is true.
				if (registrator.getActivationKey().compareTo("") != 0)
					WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_TEXT_ALERT);
				else
					WindowsManager.switchDisplay(WindowsManager.WND_ERROR_ALERT, WindowsManager.WND_EXIT, backAvailable, !backAvailable, registrator.getErrorCode());
			}
		}
		else if (commandType == Command.BACK)
		{
			WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
		else if (commandType == Command.EXIT)
		{
			WindowsManager.quitApp();
		}
	}

}
