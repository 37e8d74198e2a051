/*
 * Drives the activation windows end to end in a headless MicroEmulator. startMidlet launches
 * GameMIDlet on its own thread. Before each test, behindDemo builds a fresh GlomoRegistrator,
 * loads Russian and re-initialises WindowsManager with the captured game screen. Tests open a
 * window through WindowsManager.switchDisplay, fire commands straight into the screen's
 * CommandListener and poll until the current screen changes; a null result means the MIDlet has
 * quit. After a test that quits, restartAfterQuit launches the MIDlet again so the next test has a
 * live one.
 */
package belraRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import GlomoReg.GlomoRegistrator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

// GameMIDlet runs in headless MicroEmulator; each test begins behind the demo, where RegThread begins it.
public class ActivationTest
{
	/**
	 * Shared by all tests; it is reassigned whenever startMidlet runs again after a quit.
	 */
	private static MIDlet midlet;
	/**
	 * The Form that GameMIDlet's startApp sets; every test hands it to WindowsManager.init.
	 */
	private static Displayable gameScreen;
	private GlomoRegistrator registrator;

	@BeforeClass
	public static void startMidlet() throws Exception
	{
		// The emulator runs on its own thread, so this method can go on to poll for the MIDlet.
		new Thread()
		{
			public void run()
			{
				// With the system class loader, the MIDlet's classes are the test's own classes,
				// so static state such as Resources and WindowsManager is shared; record stores
				// are kept in memory.
				Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory", "belraRen.GameMIDlet"});
			}
		}.start();
		// Waits at most 100 × 100 ms = 10 s for GameMIDlet to become current; if it never does,
		// midlet takes whatever is current and the tests fail later.
		for (int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet); i++)
			Thread.sleep(100);
		midlet = MIDletBridge.getCurrentMIDlet();
		// One more second lets startApp put up the game Form before it is captured.
		Thread.sleep(1000);
		gameScreen = Display.getDisplay(midlet).getCurrent();
	}

	@Before
	public void behindDemo()
	{
		// Each test gets a new registrator and the Russian language, because several tests switch
		// the language or the country and later tests expect Russian.
		registrator = new GlomoRegistrator(midlet);
		Resources.loadInterfaceLanguage(Resources.MENU_LANGUAGE_RU);
		WindowsManager.init(gameScreen, midlet, registrator);
	}

	@After
	public void restartAfterQuit() throws Exception
	{
		// A test that quit leaves another MIDlet current, and the next test would otherwise have
		// no live screens.
		if (MIDletBridge.getCurrentMIDlet() != midlet)
			startMidlet();
	}

	private static Displayable open(int window) throws InterruptedException
	{
		// Captured before the switch so that next can tell when the new screen appears.
		Displayable before = Display.getDisplay(midlet).getCurrent();
		WindowsManager.switchDisplay(window);
		return next(before);
	}

	// what a key press does: the screen's own command; then the screen it leads to, null once the app has quit
	private static Displayable press(Displayable screen, int commandType) throws InterruptedException
	{
		((CommandListener)screen).commandAction(new Command("", commandType, 1), screen);
		// The Command above is a new object, so these tests pass only while screen listeners act
		// on the command type, not on the identity of a command added to the screen.
		return next(screen);
	}

	private static Displayable choose(Displayable list, String item) throws InterruptedException
	{
		// Selects each item whose text matches, so with duplicates the last one wins; with no
		// match the previous selection stays and OK acts on it.
		for (int i = 0; i < ((List)list).size(); i++)
			if (((List)list).getString(i).compareTo(item) == 0)
				((List)list).setSelectedIndex(i, true);
		return press(list, Command.OK);
	}

	private static Displayable next(Displayable before) throws InterruptedException
	{
		// Polls at most 100 × 20 ms = 2 s and stops early once the MIDlet has quit. A screen that
		// never changes is returned as it is, so the test fails on its assertion rather than
		// hanging.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
		{
			if (Display.getDisplay(midlet).getCurrent() != before)
				break;
			Thread.sleep(20);
		}
		return MIDletBridge.getCurrentMIDlet() == midlet ? Display.getDisplay(midlet).getCurrent() : null;
	}

	private static String text(Displayable alert)
	{
		// Throws ClassCastException, failing the test, when the screen is not an Alert.
		return ((Alert)alert).getString();
	}

	private Displayable menuItem(String item) throws InterruptedException
	{
		// Items are matched by their text in the current language, so callers pass either the
		// Resources field or the literal for that language.
		return choose(open(WindowsManager.WND_ACTIVATE_FORM), item);
	}

	@Test
	public void gameScreenStaysWhileTheDemoRuns()
	{
		assertTrue(gameScreen instanceof Form);
		assertEquals("Game", gameScreen.getTitle());
	}

	@Test
	public void startAlertYesOpensTheBilingualCountryListWhoseExitQuits() throws Exception
	{
		Displayable countries = press(open(WindowsManager.WND_START_ALERT), Command.OK);
		// The start country list has a bilingual title and a ticker that repeats it, unlike the
		// Russian-only change-country list.
		assertEquals("Выберите страну/Choose your country", countries.getTitle());
		assertEquals(countries.getTitle(), countries.getTicker().getString());
		assertNull(press(countries, Command.EXIT));
	}

	@Test
	public void startAlertNoQuits() throws Exception
	{
		assertNull(press(open(WindowsManager.WND_START_ALERT), Command.BACK));
	}

	@Test
	public void countryChoiceSwitchesLanguageAndShowsActivationText() throws Exception
	{
		// No language call is made here, yet the text comes out in English: choosing Germany
		// switches the interface language, and the template is filled with the menu text, the key,
		// 81188 and 2.99 EUR.
		Displayable text = choose(open(WindowsManager.WND_COUNTRY_LIST), "Deutschland/Germany");
		assertEquals("Choose \"Activate game\" in the menu: an SMS with the code " + registrator.getActivationKey()
				+ " goes to the number 81188. Price: 2.99 EUR.", text(text));
		assertEquals("de", registrator.getCountryInfo().code());
		// Choosing Russia switches the language back to Russian.
		text = choose(open(WindowsManager.WND_COUNTRY_LIST), "Россия/Russia");
		assertEquals("Активация игры", text.getTitle());
		assertTrue(text(text).indexOf(registrator.getActivationKey() + " уйдёт на номер 1121. Цена: 3 USD") != -1);
		assertTrue(press(text, Command.OK) instanceof ActivateForm);
	}

	@Test
	public void countryWithoutSmsServiceShowsTheErrorThenQuits() throws Exception
	{
		// USA has no SMS service, so choosing it from the start list gives the English error
		// alert, and OK on that alert quits.
		Displayable error = choose(press(open(WindowsManager.WND_START_ALERT), Command.OK), "USA");
		assertEquals("Error", error.getTitle());
		assertEquals("The game cannot be activated by SMS in this country.", text(error));
		assertNull(press(error, Command.OK));
	}

	@Test
	public void activateGameAnswersFailedRegisteredOrTheErrorFirst() throws Exception
	{
		// Indices follow the registrator's country list: 0 is Russia, which has an SMS number, and
		// 2 is USA, which has none.
		registrator.setCountry(0);
		Displayable failed = menuItem(Resources.MENU_ACTIVATE_GAME);
		assertEquals("Игру не удалось активировать.", text(failed));
		assertTrue(press(failed, Command.OK) instanceof ActivateForm);
		// Marking the registration as paid turns the same menu item into the success alert.
		registrator.setPaid(true);
		assertEquals("Игра активирована. Спасибо!", text(menuItem(Resources.MENU_ACTIVATE_GAME)));
		registrator.setCountry(2);
		Displayable error = menuItem(Resources.MENU_ACTIVATE_GAME);
		// Without an SMS service, the error alert comes first, and OK on it leads to the failure
		// alert.
		assertEquals(Resources.TEXT_ALERT_GLOMO_ERROR_CODE_0, text(error));
		assertTrue(press(error, Command.OK) instanceof RegisterFailedAlert);
	}

	@Test
	public void gameCodeShowsTheKeyOrTheError() throws Exception
	{
		registrator.setCountry(0);
		Form code = (Form)menuItem(Resources.MENU_GAME_CODE);
		// The form's first item holds the activation key.
		assertEquals(registrator.getActivationKey(), ((StringItem)code.get(0)).getText());
		assertTrue(press(code, Command.OK) instanceof ActivateForm);
		registrator.setCountry(2);
		Displayable error = menuItem(Resources.MENU_GAME_CODE);
		assertTrue(error instanceof ErrorAlert);
		assertTrue(press(error, Command.OK) instanceof ActivateForm);
	}

	@Test
	public void serialNumberIsCheckedOrLeftWithBack() throws Exception
	{
		TextBox serial = (TextBox)menuItem(Resources.MENU_SERIAL_NUMBER);
		// The registrator here refuses every serial, so both a full 12-digit entry and the empty
		// box end in SerialNumberWrongAlert.
		assertEquals(12, serial.getMaxSize());
		serial.setString("123456789012");
		Displayable wrong = press(serial, Command.OK);
		assertEquals("Неверный серийный номер.", text(wrong));
		assertTrue(press(wrong, Command.OK) instanceof ActivateForm);
		assertTrue(press(menuItem(Resources.MENU_SERIAL_NUMBER), Command.OK) instanceof SerialNumberWrongAlert);
		assertTrue(press(menuItem(Resources.MENU_SERIAL_NUMBER), Command.BACK) instanceof ActivateForm);
	}

	@Test
	public void changeCountryListGoesBack() throws Exception
	{
		Displayable countries = menuItem(Resources.MENU_CHANGE_COUNTRY);
		assertEquals("Выберите страну", countries.getTitle());
		assertTrue(press(countries, Command.BACK) instanceof ActivateForm);
	}

	@Test
	public void interfaceLanguageListSwitchesTheMenu() throws Exception
	{
		// The item is given as the Russian literal because behindDemo loaded Russian; choosing
		// English brings the menu back in English.
		Displayable menu = choose(menuItem("Язык интерфейса"), "English");
		assertEquals("Game activation", menu.getTitle());
		menu = choose(choose(menu, "Interface language"), "Русский");
		// Index 5 relies on the send-to-friend entry being the sixth menu item.
		assertEquals("Отправить другу", ((List)menu).getString(5));
		// Back from the language list leaves the language unchanged.
		assertEquals("Активация игры", press(choose(menu, "Язык интерфейса"), Command.BACK).getTitle());
	}

	@Test
	public void sendToFriendExplainsThenSendsTheLink() throws Exception
	{
		Displayable explained = menuItem(Resources.MENU_SEND_TO_FRIEND);
		assertEquals(Resources.TEXT_SEND_TO_FRIEND, text(explained));
		TextBox number = (TextBox)press(explained, Command.OK);
		number.setString("5551234");
		Displayable sent = press(number, Command.OK);
		assertEquals("Ссылка на игру отправлена.", text(sent));
		assertTrue(press(sent, Command.OK) instanceof ActivateForm);
		number = (TextBox)press(menuItem(Resources.MENU_SEND_TO_FRIEND), Command.OK);
		// OK on a box left as opened gives the failure text; the registrator here refuses an empty
		// number.
		assertEquals("Ссылку не удалось отправить.", text(press(number, Command.OK)));
		number = (TextBox)press(menuItem(Resources.MENU_SEND_TO_FRIEND), Command.OK);
		assertTrue(press(number, Command.BACK) instanceof ActivateForm);
	}

	@Test
	public void moreGamesHandsTheLinkToThePhone() throws Exception
	{
		final StringBuffer requests = new StringBuffer();
		// The test expects the emulator to report the phone request through Message, with text
		// ending in the more-games link, and waits up to 100 × 20 ms for the first message.
		Message.addListener(new MessageListener()
		{
			public void showMessage(int level, String title, String text, Throwable throwable)
			{
				requests.append(text);
			}
		});
		menuItem(Resources.MENU_MORE_GAMES);
		for (int i = 0; i < 100 && requests.length() == 0; i++)
			Thread.sleep(20);
		assertTrue(requests.toString().endsWith(registrator.getMoreGamesLink()));
	}

	@Test
	public void exitMenuItemAndExitCommandQuit() throws Exception
	{
		// @After runs only at the end, so the test restarts the MIDlet itself before checking the
		// EXIT command on the activation form.
		assertNull(menuItem(Resources.BTN_EXIT));
		startMidlet();
		behindDemo();
		assertNull(press(open(WindowsManager.WND_ACTIVATE_FORM), Command.EXIT));
	}

	@Test
	public void langUtilsPrintsTheFirstLineOfTheRussianFile()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output; the finally block restores it even when the call throws.
		System.setOut(new PrintStream(printed, true));
		try
		{
			new LangUtils().LoadInterfaceLanguage(1);
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals("autoreg_ru: Russian interface language" + System.getProperty("line.separator"), printed.toString());
	}

	@Test
	public void everyLanguageSetsEveryStringOfItsOwn() throws Exception
	{
		// getFields includes the final constants; the first loop records the Russian values loaded
		// by behindDemo before English is loaded.
		Field[] fields = Resources.class.getFields();
		String[] russian = new String[fields.length];
		for (int i = 0; i < fields.length; i++)
			russian[i] = (String)fields[i].get(null);
		Resources.loadInterfaceLanguage(Resources.MENU_LANGUAGE_EN);
		for (int i = 0; i < fields.length; i++)
		{
			assertTrue(fields[i].getName(), fields[i].get(null) != null && russian[i] != null);
			// Final constants are the same in both languages, so only the fields that
			// loadInterfaceLanguage assigns must differ.
			if (!Modifier.isFinal(fields[i].getModifiers()))
				assertNotEquals(fields[i].getName(), russian[i], fields[i].get(null));
		}
	}

	@Test
	public void errorAlertIsBilingualWithBackAndOkOpensItsNextScreen() throws Exception
	{
		Displayable before = Display.getDisplay(midlet).getCurrent();
		WindowsManager.switchDisplay(WindowsManager.WND_ERROR_ALERT, WindowsManager.WND_SERIAL_NUMBER_FORM, true, false, 1);
		Displayable error = next(before);
		// The error alert opened this way has a bilingual title, and OK on it leads to the serial
		// number form.
		assertEquals("Ошибка/Error", error.getTitle());
		assertTrue(press(error, Command.OK) instanceof SerialNumberForm);
		// An ErrorAlert built for code 0 has no text.
		assertNull(text(new ErrorAlert(0, false, WindowsManager.WND_ACTIVATE_FORM)));
	}
}
