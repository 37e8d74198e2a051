package belraRen;

import javax.microedition.lcdui.Form;

public final class GameCodeForm extends Form{

	public GameCodeForm() {
		super("\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u06a7\u0527\ufffd\ufffd");
	}
}
