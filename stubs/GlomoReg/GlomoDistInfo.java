// Stand-in for Glomo's registration library (not served by any registry): the distributor info of GlomoConfig.distInfo.
package GlomoReg;

public final class GlomoDistInfo
{
	private String gameFlags;
	private String moreGamesLink;
	private String gameLink;

	public GlomoDistInfo(String gameFlags, String moreGamesLink, String gameLink)
	{
		this.gameFlags = gameFlags;
		this.moreGamesLink = moreGamesLink;
		this.gameLink = gameLink;
	}

	public String gameFlags()
	{
		return gameFlags;
	}

	public String moreGamesLink()
	{
		return moreGamesLink;
	}

	public String gameLink()
	{
		return gameLink;
	}
}
