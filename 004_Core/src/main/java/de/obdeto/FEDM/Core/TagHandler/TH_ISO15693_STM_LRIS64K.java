/*
 * Extends the M24LR64R handler without change, so instanceof checks for that class or its
 * ancestors also accept its objects.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS64K;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_STM_LRIS64K transponder
 *******************************************************************************/

public class TH_ISO15693_STM_LRIS64K extends TH_ISO15693_STM_M24LR64R
{
	/**
	 * Passes its driver handler up the constructor chain untouched.
	 */
	public TH_ISO15693_STM_LRIS64K(FedmIscTagHandler_ISO15693_STM_LRIS64K piscTagHandler)
	{
		super(piscTagHandler);
	}
}
