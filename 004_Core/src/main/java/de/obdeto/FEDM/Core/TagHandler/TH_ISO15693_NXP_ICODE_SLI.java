/*
 * Inventory hands back objects of this type for matching tags, as ReaderModuleTagTest checks;
 * otherwise it adds nothing to its superclass.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_SLI transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_SLI extends TH_ISO15693_NXP
{
	/**
	 * Forwards the driver handler unchanged, so all tag commands run through the inherited code.
	 */
	public TH_ISO15693_NXP_ICODE_SLI(FedmIscTagHandler_ISO15693_NXP_ICODE_SLI piscTagHandler)
	{
		super(piscTagHandler);
	}
}
