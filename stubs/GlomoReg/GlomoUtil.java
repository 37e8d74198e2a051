// Stand-in for Glomo's registration library (not served by any registry): written from this module's calls.
package GlomoReg;

import java.util.Vector;

public final class GlomoUtil
{
	// the parts of text between the separators; an empty text is one empty part
	public static String[] split(String separator, String text)
	{
		Vector parts = new Vector();
		int start = 0;
		int end;
		while ((end = text.indexOf(separator, start)) != -1)
		{
			parts.addElement(text.substring(start, end));
			start = end + separator.length();
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	// the template with each {i} replaced by values[i]
	public static String format(String template, String[] values)
	{
		String result = template;
		for (int i = 0; i < values.length; i++)
		{
			String mark = "{" + i + "}";
			int at = result.indexOf(mark);
			while (at != -1)
			{
				result = result.substring(0, at) + values[i] + result.substring(at + mark.length());
				at = result.indexOf(mark, at + values[i].length());
			}
		}
		return result;
	}
}
