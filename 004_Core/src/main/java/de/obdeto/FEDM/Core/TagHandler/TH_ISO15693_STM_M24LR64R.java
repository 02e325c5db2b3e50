/*
 * Adds sector-password operations to TH_ISO15693_STM by delegating to the matching lower-layer
 * handler, which the constructor requires. Each method casts m_thImpl to that handler type,
 * returns its int status and wraps the three driver exception types in FeException.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LR64R;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693 transponder	
 *              : from ST Microelectronics  M24LR64R		
 *******************************************************************************/
 
 

public class TH_ISO15693_STM_M24LR64R extends TH_ISO15693_STM
{
	/**
	 * Takes the specific handler type that the methods below cast m_thImpl to.
	 */
	public TH_ISO15693_STM_M24LR64R(FedmIscTagHandler_ISO15693_STM_M24LR64R piscTagHandler)
	{
		super(piscTagHandler);
	}
    /**
     * Sector number and password string are passed on unchanged; no checks are made here.
     */
    public int writeSectorPassword(byte security_sector,  String password)
        throws FeException
    {
        try
        {
           	return ((FedmIscTagHandler_ISO15693_STM_M24LR64R)m_thImpl).writeSectorPassword(security_sector, password);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Sector and status byte go straight to the wrapped handler; only its return code comes back.
     */
    public int lockSectorPassword(byte security_sector, byte security_sector_status)
        throws FeException
    {
        try
        {
           return ((FedmIscTagHandler_ISO15693_STM_M24LR64R)m_thImpl).lockSectorPassword(security_sector, security_sector_status);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * A nonzero handler code comes back as the return value; only driver exceptions become
     * FeException.
     */
    public int presentSectorPassword(byte security_sector, String password)
        throws FeException
    {
        try
        {
        	return ((FedmIscTagHandler_ISO15693_STM_M24LR64R)m_thImpl).presentSectorPassword(security_sector, password);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }
 }
