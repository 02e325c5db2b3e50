/*
 * Extends the ISO 14443-3 handler with APDU, ping and deselect exchanges and a transponder-info
 * query. Each handler holds its own CID and NAD values and their enable flags. These are copied
 * into a new FedmCprApdu on every apdu, ping or deselect call, so a setter takes effect on the
 * next exchange. When a call ends with status 150, the ISO 14443 error byte is stored and stays
 * readable through getLastISOErrorCode until another 150 result or init() replaces it.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmCprApdu;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4 extends FedmIscTagHandler_ISO14443_3 {

	public FedmIscTagHandler_ISO14443_4(FedmIscReader reader, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, 50, tabItem);
		// The byte at 0x08000001 picks the name: 0x04 gives Type A, 0x05 gives Type B, and any
		// other value leaves tagName unchanged.
		if( tabItem.getByteData(0x08000001)==0x04 )
			tagName = "ISO 14443-4 Type A";
		else if( tabItem.getByteData(0x08000001)==0x05 )
			tagName = "ISO 14443-4 Type B";
		// init() is overridable, so in a subclass this call runs the subclass's override.
		init();
	}

	FedmIscTagHandler_ISO14443_4(FedmIscReader reader, int nID, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, nID, tabItem);
		if( tabItem.getByteData(0x08000001)==0x04 )
			tagName = "ISO 14443-4 Type A";
		else if( tabItem.getByteData(0x08000001)==0x05 )
			tagName = "ISO 14443-4 Type B";
		if( tabItem.getByteData(0x08000001)==0x04 )
			tagName = "ISO 14443-4 Type A";
		else if( tabItem.getByteData(0x08000001)==0x05 )
			tagName = "ISO 14443-4 Type B";
		init();
	}

	@Override
	public void init()
	{
		super.init();
		// Resets CID and NAD to zero and disables both, so a fresh handler sends neither until
		// enableCID or enableNAD is called.
		m_ucCID = 0;
		m_ucNAD = 0;
		m_bUseCID = false;
		m_bUseNAD = false;
		m_ucISO14443ErrorCode = 0;
	}
	
	@Override
	public byte getLastISOErrorCode()
	{
		return m_ucISO14443ErrorCode;
	}
	
	public void setCID(byte ucCID)
	{
		m_ucCID = ucCID;
	}
	
	/**
	 * Always returns 0; setCID alone does not turn CID use on.
	 */
	public int enableCID(boolean bEnable)
	{
		m_bUseCID = bEnable;	    		
		return 0;
	}
	
	public byte getCID()
	{
		return m_ucCID;
	}
	
	public boolean isCIDEnabled()
	{
		return m_bUseCID;
	}
	
	public void setNAD(byte ucNAD)
	{
		m_ucNAD = ucNAD;
	}
	
	public int enableNAD(boolean bEnable)
	{
		m_bUseNAD = bEnable;
		return 0;
	}
	
	public byte getNAD()
	{
		return m_ucNAD;
	}
	
	public boolean isNADEnabled()
	{
		return m_bUseNAD;
	}
	
	public int getTransponderInfo(FedmIscTagHandler_ISO14443_4_TagInfoResult res) throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// The result fields are zeroed first, so on any failure the caller reads zeros.
		res.FSCI = 0;
		res.FWI = 0;
		res.DSI = 0;
		res.DRI = 0;
		res.NADSupport = 0;
		res.CIDSupport = 0;

		iscReader.setData(" 03 10 14 00 01 00 00 ", (byte)43);
		iscReader.setData(" 03 10 14 01 01 00 00 ", (byte)2);
		
		int nErrorCode = iscReader.sendProtocol((byte)-78);
		if(nErrorCode == 0)
		{
			// Looks up a row in table 2 with findTableIndex; if none is found, the method returns
			// -115 even though the reader reported success.
			int nIndex = iscReader.findTableIndex(0, 2, 0x80000002, true);
			if(nIndex >= 0)
			{
				res.FSCI = iscReader.getByteTableData(nIndex, 2, 0x08000011);
				res.FWI = iscReader.getByteTableData(nIndex, 2, 0x08000012);
				res.DSI = iscReader.getByteTableData(nIndex, 2, 0x08000013);
				res.DRI = iscReader.getByteTableData(nIndex, 2, 0x08000014);
				res.NADSupport = iscReader.getByteTableData(nIndex, 2, 0x08000015);
				res.CIDSupport = iscReader.getByteTableData(nIndex, 2, 0x08000016);
			}
			else
				return -115;
		}
		else if(nErrorCode == 150)
			m_ucISO14443ErrorCode = iscReader.getByteData(" 03 10 11 27 01 00 00 ");
		
		return nErrorCode;
	}

	public int apdu(byte[] ucCmd, FedmIscTagHandler_Result res) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{		
		int nLength;
		res.data = null;

		FedmCprApdu myApdu = new FedmCprApdu(null);
		myApdu.EnableCID(m_bUseCID);
		myApdu.EnableNAD(m_bUseNAD);
		myApdu.setCID(m_ucCID);
		myApdu.setNAD(m_ucNAD);    		
		myApdu.setApdu(ucCmd);
		
		int nErrorCode = iscReader.sendTclApdu(myApdu); 
		if(nErrorCode == 0)
		{
			// A response of zero length counts as a failure and returns -109, leaving res.data
			// null.
			nLength = myApdu.getLastResponseData().length;
			if(nLength > 0)
			{
				byte[] pucData = new byte[nLength];
				System.arraycopy(myApdu.getLastResponseData(), 0, pucData, 0, nLength);
				res.data = pucData;
			}
			else
				return -109;
		}
		
		// Status 150 stores the ISO error byte reported by the APDU object; the status is still
		// returned to the caller.
		if(nErrorCode == 150)
			m_ucISO14443ErrorCode = myApdu.getLastIsoErrorCode();
		
		return nErrorCode;
	}

	public int ping() throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{		
		FedmCprApdu myApdu = new FedmCprApdu(null);
		myApdu.EnableCID(m_bUseCID);
		myApdu.EnableNAD(m_bUseNAD);
		myApdu.setCID(m_ucCID);
		myApdu.setNAD(m_ucNAD);
		
		int nErrorCode = iscReader.sendTclPing(myApdu);
		if(nErrorCode == 150)
			m_ucISO14443ErrorCode = myApdu.getLastIsoErrorCode();
		
		return nErrorCode;		
	}
	
	public int deselect() throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{		
		FedmCprApdu myApdu = new FedmCprApdu(null);
		myApdu.EnableCID(m_bUseCID);
		myApdu.EnableNAD(m_bUseNAD);
		myApdu.setCID(m_ucCID);
		myApdu.setNAD(m_ucNAD);
		
		int nErrorCode = iscReader.sendTclDeselect(myApdu);
		if(nErrorCode == 150)
			m_ucISO14443ErrorCode = myApdu.getLastIsoErrorCode();
		
		return nErrorCode;		
	}
	
	private byte 	m_ucCID;
	private byte	m_ucNAD;
	private boolean	m_bUseCID;
	private boolean m_bUseNAD;
	private byte 	m_ucISO14443ErrorCode;		
}
