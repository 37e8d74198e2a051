// Stand-in for Glomo's registration library (not served by any registry): written from this module's calls.
// No SMS is sent here: billing answers unpaid (only a test's own setPaid call changes that),
// the licence check refuses every serial, and the demo minutes only grow.
package GlomoReg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public final class GlomoRegistrator
{
	private static final String STORE_NAME = "GlomoReg";
	private static final GlomoCountryInfo NO_COUNTRY = new GlomoCountryInfo("-1", "", "", "", "");

	private Vector countries = new Vector();
	private int demoModeElapsed = 0;
	private int countryIndex = -1;
	private String activationKey = "";
	private boolean paid = false;

	public GlomoRegistrator(MIDlet midlet)
	{
		countries.addElement(new GlomoCountryInfo("7", "ru", "Россия/Russia", "1121", "3 USD"));
		countries.addElement(new GlomoCountryInfo("49", "de", "Deutschland/Germany", "81188", "2.99 EUR"));
		countries.addElement(new GlomoCountryInfo("1", "us", "USA", "", ""));
		load();
		if (activationKey.compareTo("") == 0)
		{
			activationKey = String.valueOf(10000000 + Math.abs(new Random().nextInt() % 90000000));
			save();
		}
	}

	public Vector getCountriesList()
	{
		return countries;
	}

	public GlomoCountryInfo getCountryInfo()
	{
		return countryIndex < 0 ? NO_COUNTRY : (GlomoCountryInfo)countries.elementAt(countryIndex);
	}

	public boolean setCountry(int index)
	{
		if (index < 0 || index >= countries.size())
			return false;
		countryIndex = index;
		save();
		return true;
	}

	// 1: no country with an SMS service is chosen
	public int getErrorCode()
	{
		return getCountryInfo().srvNumReg().compareTo("") == 0 ? 1 : 0;
	}

	public String getActivationKey()
	{
		return getErrorCode() > 0 ? "" : activationKey;
	}

	public boolean requestSerial()
	{
		return getErrorCode() == 0 && paid;
	}

	// billing stand-in: only a test's own call sets this
	public void setPaid(boolean paid)
	{
		this.paid = paid;
	}

	// licence stand-in: no serial is ever valid
	public boolean checkSerial(String serial, int type)
	{
		return false;
	}

	public boolean sendFriendSms(String number, boolean free)
	{
		if (number.compareTo("") == 0)
			return false;
		System.out.println("SMS to " + number + ": " + GlomoConfig.distInfo.gameLink());
		return true;
	}

	public String getMoreGamesLink()
	{
		return GlomoConfig.distInfo.moreGamesLink();
	}

	public int getDemoModeElapsed()
	{
		return demoModeElapsed;
	}

	public int setDemoModeElapsed(int minutes)
	{
		if (minutes > demoModeElapsed)
		{
			demoModeElapsed = minutes;
			save();
		}
		return demoModeElapsed;
	}

	private void load()
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() > 0)
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
				demoModeElapsed = in.readInt();
				countryIndex = in.readInt();
				activationKey = in.readUTF();
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void save()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(demoModeElapsed);
			out.writeInt(countryIndex);
			out.writeUTF(activationKey);
			byte[] data = bytes.toByteArray();
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() > 0)
				store.setRecord(1, data, 0, data.length);
			else
				store.addRecord(data, 0, data.length);
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
