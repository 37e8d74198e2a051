/*
 * Lets the user pick English or Russian for the interface, then rebuilds the activation menu so
 * its labels are read again in the new language.
 */
package belraRen;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class LanguageList extends List implements CommandListener{

	/**
	 * No select command is set, so an implicit selection arrives as List.SELECT_COMMAND, whose
	 * type is SCREEN; that is why commandAction accepts SCREEN.
	 */
	public LanguageList() {
		super(null, Choice.IMPLICIT);
		
		String[] languages = new String[]{
				Resources.MENU_LANGUAGE_EN, 
				Resources.MENU_LANGUAGE_RU
			};
		
		int count = languages.length;
		for (int i=0; i<count; i++)
		{
			append(languages[i], null);
		}
		
		addCommand(new Command(Resources.BTN_SELECT,Command.OK,1));
		addCommand(new Command(Resources.BTN_BACK,Command.BACK,1));
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) 
	{
		int commandType = command.getCommandType();
		if (commandType == Command.SCREEN || commandType == Command.ITEM || commandType == Command.OK) 
		{
			// The shown label itself is passed as the language key, so these rows must hold
			// exactly the MENU_LANGUAGE_* values that loadInterfaceLanguage expects.
			Resources.loadInterfaceLanguage(getString(getSelectedIndex()));
				
			WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
		else if (commandType == Command.BACK)
		{
			WindowsManager.switchDisplay(WindowsManager.WND_ACTIVATE_FORM);
		}
	}

}
