/*
 * Another subclass of the M24LR64R handler with no members of its own, so it behaves exactly as
 * its superclass.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LRxxER;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_STM_M24LRxxER transponder
 *******************************************************************************/

public class TH_ISO15693_STM_M24LRxxER extends TH_ISO15693_STM_M24LR64R
{
	/**
	 * Only the matching driver handler type is allowed, and it is handed on as given.
	 */
	public TH_ISO15693_STM_M24LRxxER(FedmIscTagHandler_ISO15693_STM_M24LRxxER piscTagHandler)
	{
		super(piscTagHandler);
	}
}
