/*
 * Shows the main activation menu as an implicit list and turns each selection into a screen change
 * through WindowsManager or a call on the shared registrator. Each menu row is matched by its
 * text, not its index. So the labels read from Resources when the list is built must stay in step
 * with the labels compared in commandAction.
 */
package belraRen;

import GlomoReg.GlomoRegistrator;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class ActivateForm extends List implements CommandListener{

	private GlomoRegistrator registrator = null;
	
	/**
	 * Makes the select command the OK command, so a plain selection reaches commandAction with
	 * type OK. Exit gets its own command as well as a list row.
	 */
	public ActivateForm(GlomoRegistrator registrator) {
		super(Resources.WND_TITLE_ACTIVATE, Choice.IMPLICIT);
		this.registrator = registrator;
		addMenuItems();
		addCommand(new Command(Resources.BTN_EXIT,Command.EXIT,1));
		Command cmd = new Command(Resources.BTN_SELECT,Command.OK,1);
		this.addCommand(cmd);
		this.setSelectCommand(cmd);
		setCommandListener(this);
	}
	
	/**
	 * The order of this array is the order of the rows on screen; commandAction does not depend on
	 * it because it compares text.
	 */
	private void addMenuItems(){
		String[] menuItems = new String[]{
				Resources.MENU_ACTIVATE_GAME, 
				Resources.MENU_GAME_CODE, 
				Resources.MENU_SERIAL_NUMBER, 
				Resources.MENU_CHANGE_COUNTRY, 
				Resources.MENU_INTERFACE_LANGUAGE,
				Resources.MENU_SEND_TO_FRIEND,
				Resources.MENU_MORE_GAMES,
				Resources.BTN_EXIT
			};
		
		int amount = menuItems.length;
		for(int i = 0; i < amount; i++){
			append(menuItems[i],null);				
		}
	}

	/**
	 * ITEM, SCREEN and OK are all treated as "act on the selected row", so any select path the
	 * device offers leads to the same branch chain.
	 */
	public final void commandAction(Command command, Displayable displayable) 
	{
		int commandType = command.getCommandType();
		if (commandType == Command.EXIT) 
		{	
			WindowsManager.quitApp();
		} 
		else if (commandType == Command.ITEM || commandType == Command.SCREEN || commandType == Command.OK) 
		{
			// Each label is compared in turn and the first equal one wins, so two identical
			// Resources labels would make the later row unreachable.
			String selectedItem = getString(getSelectedIndex());
			if (selectedItem.compareTo(Resources.MENU_ACTIVATE_GAME) == 0) 
			{
				boolean requested;
				if (requested = registrator.requestSerial())
				{
					WindowsManager.switchDisplay(WindowsManager.WND_REGISTER_OK_ALERT);
				} 
				else
				{
					// A positive error code shows an error alert whose OK leads on to the failed
					// alert; zero or a negative code goes straight to the failed alert.
					int errorCode = registrator.getErrorCode();
					if (errorCode > 0)
						WindowsManager.switchDisplay(WindowsManager.WND_ERROR_ALERT, WindowsManager.WND_REGISTER_FAILED_ALERT, false, true, errorCode);
					else
						WindowsManager.switchDisplay(WindowsManager.WND_REGISTER_FAILED_ALERT);
				}
			} 
			else if (selectedItem.compareTo(Resources.MENU_GAME_CODE) == 0) 
			{
				// An empty activation key means the code cannot be shown, so an error alert is
				// shown that returns to this menu.
				if (registrator.getActivationKey().compareTo("") == 0)
				{
					WindowsManager.switchDisplay(WindowsManager.WND_ERROR_ALERT, WindowsManager.WND_ACTIVATE_FORM, false, true, registrator.getErrorCode());
				}
				else
					WindowsManager.switchDisplay(WindowsManager.WND_GAME_CODE_DIALOG);
			} 
			else if (selectedItem.compareTo(Resources.MENU_SERIAL_NUMBER) == 0) 
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SERIAL_NUMBER_FORM);
			}
			else if (selectedItem.compareTo(Resources.MENU_CHANGE_COUNTRY) == 0) 
			{
				WindowsManager.switchDisplay(WindowsManager.WND_COUNTRY_LIST);
			} 
			else if (selectedItem.compareTo(Resources.MENU_INTERFACE_LANGUAGE) == 0) 
			{
				WindowsManager.switchDisplay(WindowsManager.WND_LANGUAGE_LIST);
			} 
			else if (selectedItem.compareTo(Resources.MENU_SEND_TO_FRIEND) == 0) 
			{
				WindowsManager.switchDisplay(WindowsManager.WND_SEND_TO_FRIEND_ALERT);
			} 
			else if (selectedItem.compareTo(Resources.MENU_MORE_GAMES) == 0) 
			{
				// WindowsManager.goToUrl ignores a null link, so this row then does nothing.
				WindowsManager.goToUrl(registrator.getMoreGamesLink());
			}
			else if (selectedItem.compareTo(Resources.BTN_EXIT) == 0) 
			{
				WindowsManager.quitApp();
			}
		}
	}

}
