/*
 * Because it extends TH_EPC_Class1_Gen2 and adds nothing, it answers as that handler does, and
 * instanceof checks for that class accept it.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO18000_3M3;

/*******************************************************************************
 * Description  : TagHandler class for ISO18000_3M3 transponder
 *******************************************************************************/

public class TH_ISO18000_3M3 extends TH_EPC_Class1_Gen2
{
	/**
	 * Only the matching driver handler type compiles here; it is passed straight up.
	 */
	public TH_ISO18000_3M3(FedmIscTagHandler_ISO18000_3M3 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
