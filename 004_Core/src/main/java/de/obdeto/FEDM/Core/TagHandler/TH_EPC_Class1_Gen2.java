/*
 * Wraps a driver FedmIscTagHandler_EPC_Class1_Gen2 as a TH_Base by handing it straight to the base
 * constructor, and declares no members of its own beyond that constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_EPC_Class1_Gen2;

/*******************************************************************************
 * Description  : TagHandler class for EPC_Class1_Gen2 transponder
 *******************************************************************************/

public class TH_EPC_Class1_Gen2 extends TH_Base
{
	public TH_EPC_Class1_Gen2(FedmIscTagHandler_EPC_Class1_Gen2 piscTagHandler)
	{
		super(piscTagHandler);
	}
}
