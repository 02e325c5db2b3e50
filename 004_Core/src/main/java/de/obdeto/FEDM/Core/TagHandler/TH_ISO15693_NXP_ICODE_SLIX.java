/*
 * Inherits all tag commands from its superclass, adding no fields or methods, so it only marks a
 * narrower tag type.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_NXP_ICODE_SLIX transponder
 *******************************************************************************/

public class TH_ISO15693_NXP_ICODE_SLIX extends TH_ISO15693_NXP_ICODE_SLI
{
	/**
	 * Only the matching driver handler type compiles here; it is handed to the superclass as is.
	 */
	public TH_ISO15693_NXP_ICODE_SLIX(FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX piscTagHandler)
	{
		super(piscTagHandler);
	}
}
