/*
 * Reads the first line of a bundled language resource for language id 1 and prints it to standard
 * output. Any other id does nothing.
 */
package belraRen;

import java.io.DataInputStream;
import java.io.IOException;

public final class LangUtils
{
	public final void LoadInterfaceLanguage(int langId)
	{
		switch(langId)
		{
			case 1:
				DataInputStream in = new DataInputStream(getClass().getResourceAsStream("../autoreg_ru.lang"));
				int b = -1;
				try
				{
					b = in.read();
				} 
				catch (IOException e)
				{
					e.printStackTrace();
				}
				if(b != -1)
				{
					String line = "";
					// Reading stops at the first LF (10) or CR (13) or at end of stream. A read
					// error sets b to -1 so the loop ends.
					while(b != -1)
					{
						if((b == 10) || (b == 13))
							break;
						
						line += (char)b;
						
						try
						{
							b = in.read();
						} 
						catch (IOException e)
						{
							b = -1;
							e.printStackTrace();
						}
					}
					System.out.println(line);
					try
					{
						// The stream is closed only when the first read returned a byte; an empty
						// resource leaves it open.
						in.close();
					} 
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			break;
		}
	}
}
