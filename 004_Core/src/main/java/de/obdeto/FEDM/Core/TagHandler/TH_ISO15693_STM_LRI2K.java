/*
 * Adds nothing to its superclass, so its objects offer the same tag commands with the same
 * results.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRI2K;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_STM_LRI2K transponder
 *******************************************************************************/

public class TH_ISO15693_STM_LRI2K extends TH_ISO15693_STM
{
	/**
	 * The narrowed parameter type is the only thing this constructor contributes.
	 */
	public TH_ISO15693_STM_LRI2K(FedmIscTagHandler_ISO15693_STM_LRI2K piscTagHandler)
	{
		super(piscTagHandler);
	}
}
