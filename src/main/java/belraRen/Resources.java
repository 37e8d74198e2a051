/*
 * Holds the module's interface strings: final Russian and English constants, plus static fields
 * that loadInterfaceLanguage fills with one of the two languages. Those fields stay null until the
 * first call. Alerts read them when constructed, so the language must be loaded before any window
 * is built, and a later switch only affects windows built afterwards.
 */
package belraRen;

public final class Resources
{
	/**
	 * These two item names are also the language list entries, and loadInterfaceLanguage compares
	 * against them exactly.
	 */
	public static final String MENU_LANGUAGE_EN = "English";
	public static final String MENU_LANGUAGE_RU = "Русский";

	public static final String WND_TITLE_ACTIVATE_RU = "Активация игры";
	public static final String WND_TITLE_ACTIVATE_EN = "Game activation";
	public static final String WND_TITLE_COUNTRY_LIST_RU = "Выберите страну";
	public static final String WND_TITLE_COUNTRY_LIST_EN = "Choose your country";
	public static final String WND_TITLE_ERROR_ALERT_RU = "Ошибка";
	public static final String WND_TITLE_ERROR_ALERT_EN = "Error";
	public static final String TEXT_START_ALERT_RU = "Демо-версия игры закончилась. Активировать игру?";
	public static final String TEXT_START_ALERT_EN = "The demo of the game is over. Activate the game?";
	public static final String TEXT_ALERT_GLOMO_ERROR_CODE_0_RU = "В этой стране игру нельзя активировать по SMS.";
	public static final String TEXT_ALERT_GLOMO_ERROR_CODE_0_EN = "The game cannot be activated by SMS in this country.";
	public static final String BTN_YES_RU = "Да";
	public static final String BTN_YES_EN = "Yes";
	public static final String BTN_NO_RU = "Нет";
	public static final String BTN_NO_EN = "No";
	public static final String BTN_EXIT_RU = "Выход";
	public static final String BTN_EXIT_EN = "Exit";

	// the interface language, set by loadInterfaceLanguage
	public static String WND_TITLE_ACTIVATE;
	public static String WND_TITLE_COUNTRY_LIST;
	public static String WND_TITLE_ERROR_ALERT;
	public static String TEXT_ALERT_GLOMO_ERROR_CODE_0;
	public static String TEXT_ACTIVATE_FORM;
	public static String TEXT_REGISTER_OK;
	public static String TEXT_REGISTER_FAILED;
	public static String TEXT_SERIAL_NUMBER_RIGHT;
	public static String TEXT_SERIAL_NUMBER_WRONG;
	public static String TEXT_SEND_TO_FRIEND;
	public static String TEXT_SENT_TO_FRIEND;
	public static String TEXT_SENT_TO_FRIEND_ERROR;
	public static String MENU_ACTIVATE_GAME;
	public static String MENU_GAME_CODE;
	public static String MENU_SERIAL_NUMBER;
	public static String MENU_CHANGE_COUNTRY;
	public static String MENU_INTERFACE_LANGUAGE;
	public static String MENU_SEND_TO_FRIEND;
	public static String MENU_MORE_GAMES;
	public static String BTN_OK;
	public static String BTN_BACK;
	public static String BTN_SELECT;
	public static String BTN_EXIT;

	// language: MENU_LANGUAGE_RU for Russian, else English
	public static void loadInterfaceLanguage(String language)
	{
		// Only an exact match with MENU_LANGUAGE_RU selects Russian; "English", an empty string or
		// any other text gives English, and a null language throws NullPointerException at
		// compareTo. Example: "Русский" sets ru to true, so WND_TITLE_ACTIVATE becomes "Активация
		// игры".
		boolean ru = language.compareTo(MENU_LANGUAGE_RU) == 0;
		// Every non-final field is set in both branches, so none is null after one call. The test
		// everyLanguageSetsEveryStringOfItsOwn also requires each such field to differ between the
		// two languages, so a new field needs distinct Russian and English text.
		WND_TITLE_ACTIVATE = ru ? WND_TITLE_ACTIVATE_RU : WND_TITLE_ACTIVATE_EN;
		WND_TITLE_COUNTRY_LIST = ru ? WND_TITLE_COUNTRY_LIST_RU : WND_TITLE_COUNTRY_LIST_EN;
		WND_TITLE_ERROR_ALERT = ru ? WND_TITLE_ERROR_ALERT_RU : WND_TITLE_ERROR_ALERT_EN;
		TEXT_ALERT_GLOMO_ERROR_CODE_0 = ru ? TEXT_ALERT_GLOMO_ERROR_CODE_0_RU : TEXT_ALERT_GLOMO_ERROR_CODE_0_EN;
		// Template with four placeholders that are filled elsewhere. The tests show {0} as the
		// Activate game menu text, {1} the activation key, {2} the country's SMS number and {3}
		// its price, e.g. "... goes to the number 81188. Price: 2.99 EUR." for Germany.
		TEXT_ACTIVATE_FORM = ru ? "Выберите в меню «{0}»: SMS с кодом {1} уйдёт на номер {2}. Цена: {3}."
				: "Choose \"{0}\" in the menu: an SMS with the code {1} goes to the number {2}. Price: {3}.";
		TEXT_REGISTER_OK = ru ? "Игра активирована. Спасибо!" : "The game is activated. Thank you!";
		TEXT_REGISTER_FAILED = ru ? "Игру не удалось активировать." : "The game could not be activated.";
		TEXT_SERIAL_NUMBER_RIGHT = ru ? "Серийный номер верный. Игра активирована." : "The serial number is right. The game is activated.";
		TEXT_SERIAL_NUMBER_WRONG = ru ? "Неверный серийный номер." : "Wrong serial number.";
		TEXT_SEND_TO_FRIEND = ru ? "Введите номер телефона друга: ему придёт SMS со ссылкой на игру." : "Enter your friend's phone number: an SMS with the link to the game will be sent.";
		TEXT_SENT_TO_FRIEND = ru ? "Ссылка на игру отправлена." : "The link to the game has been sent.";
		TEXT_SENT_TO_FRIEND_ERROR = ru ? "Ссылку не удалось отправить." : "The link could not be sent.";
		MENU_ACTIVATE_GAME = ru ? "Активировать игру" : "Activate game";
		MENU_GAME_CODE = ru ? "Код игры" : "Game code";
		MENU_SERIAL_NUMBER = ru ? "Серийный номер" : "Serial number";
		MENU_CHANGE_COUNTRY = ru ? "Сменить страну" : "Change country";
		MENU_INTERFACE_LANGUAGE = ru ? "Язык интерфейса" : "Interface language";
		MENU_SEND_TO_FRIEND = ru ? "Отправить другу" : "Send to friend";
		MENU_MORE_GAMES = ru ? "Другие игры" : "More games";
		BTN_OK = ru ? "ОК" : "OK";
		BTN_BACK = ru ? "Назад" : "Back";
		BTN_SELECT = ru ? "Выбрать" : "Select";
		// The exit label reuses the final pair declared above, so it always equals BTN_EXIT_RU or
		// BTN_EXIT_EN exactly.
		BTN_EXIT = ru ? BTN_EXIT_RU : BTN_EXIT_EN;
	}
}
