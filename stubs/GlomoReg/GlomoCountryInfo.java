// Stand-in for Glomo's registration library (not served by any registry): the country that getCountryInfo() returns.
package GlomoReg;

public final class GlomoCountryInfo extends GlomoCountryShort
{
	private String id;
	private String code;
	private String srvNumReg;
	private String priceReg;

	public GlomoCountryInfo(String id, String code, String name, String srvNumReg, String priceReg)
	{
		super(name);
		this.id = id;
		this.code = code;
		this.srvNumReg = srvNumReg;
		this.priceReg = priceReg;
	}

	public String id()
	{
		return id;
	}

	public String code()
	{
		return code;
	}

	// the SMS service number: "" where the country has none
	public String srvNumReg()
	{
		return srvNumReg;
	}

	public String priceReg()
	{
		return priceReg;
	}
}
