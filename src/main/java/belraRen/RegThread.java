/*
 * Runs the start-up sequence on its own thread. It waits until the MIDlet has a current screen,
 * then waits out a demo period counted in the registrator. It then sets Russian as the first
 * interface language, initializes WindowsManager and opens the first registration screen.
 * WindowsManager.init must run before any switch here, because switching needs the stored MIDlet.
 */
package belraRen;

import GlomoReg.GlomoConfig;
import GlomoReg.GlomoRegistrator;
import GlomoReg.GlomoUtil;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class RegThread extends Thread 
{
	private MIDlet midlet = null;
	private GlomoRegistrator registrator = null;
	
	public RegThread(MIDlet m, GlomoRegistrator r) 
	{
		midlet = m;
		registrator = r;
	}

	public final void run()
	{
		int currentTime = 0;
		try
		{
			// Polling every 100 ms until a screen is current ensures init later stores the game's
			// own screen as the start display.
			while(Display.getDisplay(midlet).getCurrent() == null)
			{
				Thread.sleep(100);
			} 
			
			currentTime = registrator.getDemoModeElapsed();
			// Each pass sleeps one minute and adds one to the count; the registrator stores the
			// count, and the loop continues from the value it returns.
			while(currentTime < getDelaySeconds())
			{
				Thread.sleep(1000*60);
				currentTime++;
				currentTime = registrator.setDemoModeElapsed(currentTime);
			}

			Resources.loadInterfaceLanguage(Resources.MENU_LANGUAGE_RU);
			
			WindowsManager.init(Display.getDisplay(midlet).getCurrent(), midlet, registrator);
			
			// A country id of "-1" leads to the bilingual start alert, which then opens the
			// country list; any other id goes straight to the activation menu.
			if (registrator.getCountryInfo().id().compareTo("-1")==0)
				WindowsManager.switchDisplay(WindowsManager.WND_START_ALERT);
			else
				WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Finds a DELAY entry in the comma-separated gameFlags, matched without regard to case, and
	 * returns its number. For "A=1,delay=10" the second item splits into delay and 10, so 10 is
	 * returned. A missing entry, an empty value or a value that cannot be parsed leaves 3.
	 */
	private static int getDelaySeconds(){
		int intRet = 3;
		String[] strItems = GlomoUtil.split(",", GlomoConfig.distInfo.gameFlags());
		int size = strItems.length;
		if(size > 0)
		{
			String[] strParams = null;
			int i = 0;
			for(; i < size; i++)
			{
				strParams = GlomoUtil.split("=", strItems[i]);
				if(strParams[0].toUpperCase().compareTo("DELAY") == 0)
					break;
			}
			if(i < size)
				if((strParams != null) && (strParams.length > 1) && (strParams[1] != null) && (strParams[1].compareTo("") != 0))
					try
					{
						intRet = Integer.parseInt(strParams[1]);
					}
					catch(Exception e)
					{
					}
		}
		return intRet;
	}
}
