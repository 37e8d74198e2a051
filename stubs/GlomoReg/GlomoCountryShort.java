// Stand-in for Glomo's registration library (not served by any registry): written from this module's calls.
package GlomoReg;

public class GlomoCountryShort
{
	private String name;

	public GlomoCountryShort(String name)
	{
		this.name = name;
	}

	public String name()
	{
		return name;
	}
}
