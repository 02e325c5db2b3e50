package de.obdeto;

/***************************************************************
 *
 * Class which provides general methods
 *
 ***************************************************************/
public final class FeMethods
{
	//--------------------------------------------
	static public int getAdrOfID(String id)
	{
		// Address = block * blocksize + bytePos. Blocks hold 16 bytes, or 32 for TMPDATA_MEM, so
		// block 3 at byte 5 gives 53, or 101 in TMPDATA_MEM.
		int blocksize = 16;
		int block = parseID(2, id);
		int bytePos = parseID(3, id);

		int memID = parseID(1, id);
		if(memID == Fedm.TMPDATA_MEM)
		{
			blocksize = 32;
		}

		return ((block * blocksize) + bytePos);
	}

	//--------------------------------------------
	static public int getMemIDOfID(String id)
	{
		return parseID(1, id);
	}

	//--------------------------------------------
	static public int getByteCntOfID(String id)
	{
		return parseID(4, id);
	}

    //--------------------------------------------
	static public String toRAM(String id)
	{
		String newID = Integer.toString(Fedm.RFC_RAMDATA_MEM);
		if(newID.length() == 1)
		{
			newID = "0" + newID;
		}

		// Replaces the memory ID field (the field after the first blank past index 0) with "04".
		// For example " 01 03 x" becomes " 01 04 x".
		int memStart = id.indexOf(' ', 1) + 1;
		newID = id.substring(0, memStart) + newID + id.substring(id.indexOf(' ', memStart));

		return newID;
	}

    //--------------------------------------------
	static private int parseID(int pos, String id)
	{
		int i = 0;
		String str = new String();

		// Field pos is the text between the pos-th and next blank. Scanning starts after index 0,
		// and a blank must follow the field read, otherwise charAt throws
		// StringIndexOutOfBoundsException.
		for(int idx = 0; idx < pos; idx++)
  		{
			// skip to the next blank
    		do
    		{
				i++;
			}while(id.charAt(i) != ' ');

  		}

  		int index1 = i + 1;

		// skip the characters up to the next blank
  		do
		{
			i++;
		}while(id.charAt(i) != ' ');

  		int index2 = i;

  		str = id.substring(index1, index2);

		return Integer.parseInt(str);
	}

}
