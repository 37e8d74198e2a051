// Stand-in for Glomo's registration library (not served by any registry): written from this module's calls.
package GlomoReg;

public final class GlomoConfig
{
	// no game flags: RegThread's own demo length applies
	public static final GlomoDistInfo distInfo = new GlomoDistInfo("", "http://example.com/games", "http://example.com/game");
}
