/*
 * Builds ISO 15693 custom commands for one tag type, sends them through the reader's transparent
 * channel, and computes SHA-1 style MACs and secrets on the host from 64-byte blocks. Each command
 * method checks flags and addresses, assembles a byte frame, and sends it as hex through
 * iscReader.sendTransparent. splitRecProtocol then parses the reply, and response fields are
 * copied into a caller-supplied result object; on status 149 the tag's error byte goes to
 * ISOErrorCode instead. The user* methods lay out a 64-byte block and hash it with computeMAC. The
 * 5-byte challenge is shared state: computePageMAC sends it and userComputePageMAC hashes it, so
 * both must see the same value before updateChallenge replaces it.
 */
package de.obdeto.TagHandler;

import java.security.SecureRandom;

import de.obdeto.FeHexConvert;
import de.obdeto.FeIscProtocol;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_Maxim_MAX66140 extends FedmIscTagHandler_ISO15693_Maxim {

	public FedmIscTagHandler_ISO15693_Maxim_MAX66140(FedmIscReader iscReader,	FedmIsoTableItem tiTagTabItem) throws FedmException{
		// The public constructor always passes 0xe0000000 as the identifier; the package-private
		// one below lets the caller choose it.
		super(iscReader, 0xe0000000, tiTagTabItem);
		tagName = "ISO 15693 : Maxim MAX66140";

		// The array must exist before updateChallenge, which fills it in place, so a random
		// challenge is ready before the first computePageMAC.
		ucChallenge = new byte[5];
		updateChallenge();
	}
		
	
	FedmIscTagHandler_ISO15693_Maxim_MAX66140(FedmIscReader iscReader, int tiIdentifier, FedmIsoTableItem tiTagTabItem) throws FedmException{
		super(iscReader, tiIdentifier, tiTagTabItem);
		tagName = "ISO 15693 : Maxim MAX66140";

		ucChallenge = new byte[5];
		updateChallenge();
	}
		
	
	
	
	
	/**
	 * Five random bytes sent with each computePageMAC and mixed into userComputePageMAC at bytes
	 * 36, 37 and 52 to 54; they change only in updateChallenge.
	 */
	private byte ucChallenge[];

	/**
	 * Static, so one generator serves every handler instance.
	 */
	private static final SecureRandom challengeRandom = new SecureRandom();


	

	
	/**
	 * Rebuilds the 64-byte message for a page MAC and hashes it; UID needs 8 bytes, PageData 32
	 * and MacBytes 7. For Mode 0 to 4 the layout is UID[0..3], page data at 4 to 35, challenge
	 * bytes 0 and 1, two 0xff bytes, 0x40|Mode at byte 40 (Mode 2 gives 0x42), MacBytes at 41 to
	 * 47, UID[4..7], challenge bytes 2 to 4, then padding. Any other Mode leaves the block all
	 * zero, and that block is still hashed.
	 */
	public byte[] userComputePageMAC(byte UID[], byte PageData[], byte Mode, byte MacBytes[]) {
		byte HMAC[] = new byte[20];
		byte Block[] = new byte[64];
		int i=0;

		if ((Mode >= 0) && (Mode <= 4))
		{
			// 1st block
			Block[i++] = UID[0];
			Block[i++] = UID[1];
			Block[i++] = UID[2];
			Block[i++] = UID[3];
			for (int j=4; j<36; j++) 
				Block[i++] = PageData[j-4];

			// Mode 4 overwrites bytes 20 to 35, which hold PageData[16..31], with 0xff after they
			// were copied.
			if (Mode == 4)
			{
				for (int j=20; j<36; j++) 
					Block[j] = (byte) 0xff;
			}
			
			// 2nd block
			Block[i++] = ucChallenge[0];
			Block[i++] = ucChallenge[1];
			Block[i++] = (byte) 0xff;
			Block[i++] = (byte) 0xff;
			Block[i++] = (byte) (0x40 | Mode);
			for (int j=41; j<48; j++) 
				Block[i++] = MacBytes[j-41];
			Block[i++] = UID[4];
			Block[i++] = UID[5];
			Block[i++] = UID[6];
			Block[i++] = UID[7];
			Block[i++] = ucChallenge[2];
			Block[i++] = ucChallenge[3];
			Block[i++] = ucChallenge[4];
			// SHA-1 style padding: 0x80 ends the 55-byte message, and the last two bytes 0x01 0xB8
			// give its length in bits, 0x1B8 = 440 = 55 * 8.
			Block[i++] = (byte) 0x80;
			for (int j=56; j<62; j++) 
				Block[i++] = 0;
			Block[i++] = 1;
			Block[i++] = (byte) 0xB8;
		}	
			
		int dwResult[];
		dwResult = computeMAC(Block);
		
		// Each result word is written least significant byte first, in the order E, D, C, B, A;
		// for example e = 0x11223344 gives HMAC[0..3] = 44 33 22 11.
		for (i=0; i<4; i++)
			HMAC[0+i] = (byte)   ((dwResult[0] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[4+i] = (byte)   ((dwResult[1] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[8+i] = (byte)   ((dwResult[2] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[12+i] = (byte)   ((dwResult[3] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[16+i] = (byte)   ((dwResult[4] >> (i*8)) & 0xff);						

		return HMAC;
	}
	
	
	/**
	 * Same block scheme as userComputePageMAC but without the challenge: UID in bytes 0 to 3 and
	 * 48 to 51, 32 bytes of TagData, 0xff fillers, and the 8-byte Mask at 40 to 47. Only the first
	 * two result words, E and D, become the 8-byte secret, each least significant byte first.
	 */
	public byte[] userComputeSecret(byte UID[], byte TagData[], byte Mask[]) {
		byte Secret[] = new byte[8];
		byte Block[] = new byte[64];
		int i=0;

		
		// 1st block
		Block[i++] = UID[0];
		Block[i++] = UID[1];
		Block[i++] = UID[2];
		Block[i++] = UID[3];
		for (int j=4; j<36; j++) 
			Block[i++] = TagData[j-4];
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0xff;

		// first mask byte is reduced to its lower 6 bits
		Block[i++] = (byte) (Mask[0] & 0x3F);
		// j - 40 runs from 1 to 7, so Mask[1..7] fills bytes 41 to 47 and Mask needs 8 entries.
		for (int j=41; j<48; j++) 
			Block[i++] = Mask[j-40];
		Block[i++] = UID[4];
		Block[i++] = UID[5];
		Block[i++] = UID[6];
		Block[i++] = UID[7];
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0xff;
		Block[i++] = (byte) 0x80;
		for (int j=56; j<62; j++) 
			Block[i++] = 0;
		Block[i++] = 1;
		Block[i++] = (byte) 0xB8;
			
		int dwResult[];
		dwResult = computeMAC(Block);
		
		for (i=0; i<4; i++)
			Secret[0+i] = (byte)   ((dwResult[0] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			Secret[4+i] = (byte)   ((dwResult[1] >> (i*8)) & 0xff);						

		return Secret;
	}
	
	
	/**
	 * Message for a copy-buffer MAC: UID[0..3], only 28 page bytes at 4 to 31, the 8-byte
	 * Signature at 32 to 39, Mode itself (not OR-ed with 0x40) at 40, FinalSecret[0..6] at 41 to
	 * 47, UID[4..7], two address bytes and one 0xff. The 20-byte result matches the length
	 * copyBuffer sends. A Mode outside 0 to 4 hashes an all-zero block.
	 */
	public byte[] userComputeCopyBufferMAC(byte UID[], byte PageData[], byte Signature[], byte BlockAddressESIL[], byte Mode, byte FinalSecret[]) {
		byte HMAC[] = new byte[20];
		byte Block[] = new byte[64];
		int i=0;

		if ((Mode >= 0) && (Mode <= 4))
		{
			// 1st block
			Block[i++] = UID[0];
			Block[i++] = UID[1];
			Block[i++] = UID[2];
			Block[i++] = UID[3];
			for (int j=4; j<32; j++) 
				Block[i++] = PageData[j-4];
			// For Mode 4, bytes 20 to 31, that is PageData[16..27], become 0xff.
			if (Mode == 4)
			{
				for (int j=20; j<32; j++) 
					Block[j] = (byte) 0xff;
			}
			for (int j=32; j<40; j++) 
				Block[i++] = Signature[j-32];
			Block[i++] = Mode;
			for (int j=41; j<48; j++) 
				Block[i++] = FinalSecret[j-41];
			Block[i++] = UID[4];
			Block[i++] = UID[5];
			Block[i++] = UID[6];
			Block[i++] = UID[7];
			Block[i++] = BlockAddressESIL[0];
			Block[i++] = BlockAddressESIL[1];
			Block[i++] = (byte) 0xff;	//ESIL_MSB
			Block[i++] = (byte) 0x80;
			for (int j=56; j<62; j++) 
				Block[i++] = 0;
			Block[i++] = 1;
			Block[i++] = (byte) 0xB8;
		}	
			
		int dwResult[];
		dwResult = computeMAC(Block);
		
		for (i=0; i<4; i++)
			HMAC[0+i] = (byte)   ((dwResult[0] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[4+i] = (byte)   ((dwResult[1] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[8+i] = (byte)   ((dwResult[2] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[12+i] = (byte)   ((dwResult[3] >> (i*8)) & 0xff);						
		for (i=0; i<4; i++)
			HMAC[16+i] = (byte)   ((dwResult[4] >> (i*8)) & 0xff);						

		return HMAC;
	}
	
	
	
	
	/**
	 * Reads one page as consecutive blocks via readSingleBlock: pages 0 to 3 take 4 blocks and
	 * page 4 takes 3, at block numbers page*4 onward, so page 4 reads blocks 16 to 18, the top of
	 * readSingleBlock's 0 to 0x12 range. Other page values read nothing and return 0 with all 32
	 * data bytes zero; page 4 leaves bytes 24 to 31 zero.
	 */
	public int getMemoryPageData(byte ucFlags, byte ucMemoryPage, FedmIscTagHandler_Maxim_Result epcTm_result) throws FePortDriverException, FeReaderDriverException, FedmException {
		int dwError = 0;
		int dwBlockNumber = 0;
		FedmIscTagHandler_Maxim_Result sbResult = new FedmIscTagHandler_Maxim_Result();
		
		epcTm_result.responseFlags = 0;
		epcTm_result.securityStatus = 0;
		epcTm_result.data = new byte[32];

				
		if ((ucMemoryPage >= 0) && (ucMemoryPage < 4))
			dwBlockNumber = 4;
		else 
			if (ucMemoryPage == 4)
				dwBlockNumber = 3;
		for (int i=0; i<dwBlockNumber; i++)
		{
			dwError = readSingleBlock(ucFlags, (byte) (ucMemoryPage*4+i), sbResult);  
			// A reader error is returned at once; blocks already read stay in data.
			if (dwError != 0)
				return dwError;
		
			// A nonzero tag response flag stops the loop but counts as success: the flags are
			// copied and 0 is returned with only the earlier blocks filled.
			if ((sbResult.responseFlags) != 0)
			{
				epcTm_result.responseFlags = sbResult.responseFlags;
				return 0;
			}
				
			// Block i lands at bytes i*8 to i*8+7; the securityStatus from readSingleBlock is not
			// copied.
			for (int j=0; j<8; j++)
				epcTm_result.data[i*8+j] = sbResult.data[j];
			 }

		return 0;
	}
	
	
	// SHA-1 style compression of one 64-byte block; returns E, D, C, B, A without adding the initial values
	public int[] computeMAC(byte[] cData){
        
		// Standard SHA-1 initial values; here they only seed a to e.
		int h0 = 0x67452301;
        int h1 = 0xEFCDAB89;
        int h2 = 0x98BADCFE;
        int h3 = 0x10325476;
        int h4 = 0xC3D2E1F0;
        int a=0,b=0,c=0,d=0,e=0,f=0,k=0;
        int temp;  
         
        final int[] dwResult = new int[20];
        int[] w = new int[80];
        
        
        // i*64<64 holds only for i = 0, so exactly one 64-byte block is processed and cData must
        // hold at least 64 bytes.
        for(int i=0; i*64<64; ++i)            {
             
            // Bytes are masked with 0xff before OR-ing, so each byte fills only its own 8 bits
            // of the word.
            for(int ii=0; ii<16; ++ii)w[ii] = 
                    cData[ii*4   +i*64] <<24|
                    (cData[ii*4+1 +i*64] & 0xff) <<16|
                    (cData[ii*4+2 +i*64] & 0xff) <<8|
                    (cData[ii*4+3 +i*64] & 0xff);
 
 
            for(int ii=16; ii<80; ++ii){
                // The rotate uses an unsigned right shift, so it is a true rotate left by one
                // for every word.
                w[ii] = (w[ii-3]^w[ii-8]^w[ii-14]^w[ii-16])<<1 |
                        (w[ii-3]^w[ii-8]^w[ii-14]^w[ii-16])>>>31;
            }
     
            a=h0; b=h1; c=h2; d=h3; e=h4;
             
            for(int ii=0; ii<80; ++ii){              
                 
                // Four 20-round stages pick the mixing function and constant: choice for rounds 0
                // to 19, parity for 20 to 39 and 60 to 79, majority for 40 to 59.
                if      (ii>= 0 && ii<=19){f=(b&c)|((~b)&d);                   k=0x5A827999;}
                else if (ii>=20 && ii<=39){f=b^c^d;                            k=0x6ED9EBA1;}
                else if (ii>=40 && ii<=59){f=(b&c)|(b&d)|(c&d);                k=0x8F1BBCDC;}
                else if (ii>=60 && ii<=79){f=b^c^d;                            k=0xCA62C1D6;}
 
                
                // Rotations here also use an unsigned right shift (>>>), so they are true
                // rotates.
                temp = (a<<5 | a>>>27) + f + e + k + w[ii];
                e = d;
                d = c;
                c = b<<30 | b>>>2;
                b = a;
                a = temp;
            }
             
        }
         
        // Words come out in reverse order, E first, which is the order the user* methods serialise
        // them.
        dwResult[0] = e;
        dwResult[1] = d;
        dwResult[2] = c;
        dwResult[3] = b;
        dwResult[4] = a;
        
         return dwResult;
        
    }
	
	
	
	
	
	/**
	 * Replaces all five challenge bytes in place; call it only after a MAC from computePageMAC has
	 * been checked with userComputePageMAC, since both read the current challenge.
	 */
	public void updateChallenge() {
		challengeRandom.nextBytes(ucChallenge);
	}
	
	/**
	 * Sends Generate Secret with an 8-byte password. The frame is 17 bytes, or 25 when flag 0x20
	 * asks for the tag's UID to be included; the mask goes 9 bytes from the end and the password
	 * fills the last 8.
	 */
	public int generateSecret(byte ucFlags, byte ucSecretMask, byte[] TagPassword, FedmIscTagHandler_Maxim_Result epcTm_result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException  
	{
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		epcTm_result.responseFlags = 0;
		epcTm_result.crcStatus = 0;  
			
		int dwLength;

		// Flags with both 0x10 and 0x20 set are refused with -106 before anything is sent.
		if ((ucFlags & 0x30) == 0x30)
			return -106;

		// Accepted masks: exactly 0xf0 or 0x0f, any value with both bits of 0x05 set, any with
		// both bits of 0x0A set, or 0xaa. For example 0x01 is refused, while 0x07 passes the 0x05
		// test.
		if (((ucSecretMask == (byte) 0xf0) || (ucSecretMask == 0x0f) || 
			((ucSecretMask & 0x05) == 0x05) || ((ucSecretMask & 0x0A) == 0x0A) || (ucSecretMask == (byte) 0xaa)) == false)
		{
			return -106;
		}
		
		dwLength = 17;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		data[1] = 0;
		data[2] = 0x20;
		data[3] = 0x02;
		data[4] = 0x1F;
		// Only flag bits 0x33 reach the tag.
		data[5] = (byte)(ucFlags & 0x33);
		data[6] = (byte)0xA0;	// custom command: Generate Secret
		data[7] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			// The UID from the table item is written reversed into bytes 8 to 15, UID[0] at byte
			// 15.
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[15-iIndex] = ucUID[iIndex];
		}
		data[dwLength-9] = ucSecretMask;
		for (iIndex = 0; iIndex < 8; iIndex++)
			data[dwLength-8+iIndex] = TagPassword[iIndex];
		

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		// The status from splitRecProtocol decides the outcome: 149 stores the tag's error byte in
		// ISOErrorCode, 0 fills the result, and any status is returned to the caller.
		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				epcTm_result.responseFlags = (byte)(fe_Protocol.recData[0]);
				epcTm_result.crcStatus = (byte)(fe_Protocol.recData[1]);
			}

		return dwError;
	}

	/**
	 * Sends Write Buffer with a block number and the first 8 bytes of TmData; the layout mirrors
	 * generateSecret, with the block number at dwLength-9 in place of the mask.
	 */
	public int writeBuffer(byte ucFlags, byte ucBlockNumber, byte[] TmData, FedmIscTagHandler_Maxim_Result epcTm_result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException  
	{
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		epcTm_result.responseFlags = 0;

		int dwLength;

		// Same refusal as the (ucFlags & 0x30) == 0x30 test in the other commands.
		if (((ucFlags & 0x20) == 0x20) && 
				((ucFlags & 0x10) == 0x10))	
			return -106;
								
		dwLength = 17;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		data[1] = 0;
		data[2] = 0x18;
		data[3] = 0x02;
		data[4] = 0x1F;
		data[5] = (byte)(ucFlags & 0x33);
		data[6] = (byte)0xA1;	// custom command: Write Buffer
		data[7] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[15-iIndex] = ucUID[iIndex];
		}
		data[dwLength-9] = ucBlockNumber;
		for (iIndex = 0; iIndex < 8; iIndex++)
			data[dwLength-8+iIndex] = TmData[iIndex];
		

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				epcTm_result.responseFlags = (byte)fe_Protocol.recData[0];
			}

		return dwError;
	}


	/**
	 * Sends Read Buffer, which carries nothing beyond flags and the optional UID, so the frame is
	 * 8 or 16 bytes. On success the reply gives a block number at recData[1] and 8 data bytes from
	 * recData[2].
	 */
	public int readBuffer(byte ucFlags, FedmIscTagHandler_Maxim_Result epcTm_result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
	{
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		epcTm_result.responseFlags = 0;
		epcTm_result.blockNumber = 0;
		epcTm_result.data = new byte[8];

		int dwLength;
		if (((ucFlags & 0x20) == 0x20) && 
				((ucFlags & 0x10) == 0x10))	
			return -106;
									
		dwLength = 8;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		data[1] = 0;
		data[2] = 0x60;
		data[3] = 0x02;
		data[4] = 0x1F;
		data[5] = (byte)(ucFlags & 0x33);
		data[6] = (byte)0xA2;	// custom command: Read Buffer
		data[7] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[dwLength-1-iIndex] = ucUID[iIndex];
		}
		

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				epcTm_result.responseFlags = (byte)fe_Protocol.recData[0];
				// When the first reply byte compares equal to 0xA3, -1 is returned after the flags
				// are stored, leaving blockNumber 0 and data zero.
				if ((fe_Protocol.recData[0] == 0xA3))
					return -1;
				epcTm_result.blockNumber = (byte)fe_Protocol.recData[1];
				for (iIndex = 0; iIndex < 8; iIndex++)
					epcTm_result.data[iIndex] = (byte)fe_Protocol.recData[2+iIndex];
			}

		return dwError;
	}

	/**
	 * Sends Copy Buffer with a destination block and 20 bytes, the length userComputeCopyBufferMAC
	 * returns. The frame is 29 or 37 bytes: destination at dwLength-21, byte 8 or 16, then the 20
	 * bytes.
	 */
	public int copyBuffer(byte ucFlags, byte ucDestAddress, byte[] TmCopyBufferData, FedmIscTagHandler_Maxim_Result epcTm_result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException  
	{
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		epcTm_result.responseFlags = 0;
		epcTm_result.crcStatus = 0;

		int dwLength;

		if ((ucFlags & 0x30) == 0x30)
			return -106;

		// ucDestAddress is a signed byte, so only 0 to 17 passes; 0x80 and above are negative and
		// refused.
		if ((ucDestAddress < 0x00) || (ucDestAddress > 0x11))
			return -106;
					
		dwLength = 29;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		data[1] = 0;
		data[2] = 0x60;
		data[3] = 0x02;
		data[4] = 0x1F;
		data[5] = (byte)(ucFlags & 0x33);
		data[6] = (byte)0xA3;	// custom command: Copy Buffer
		data[7] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[15-iIndex] = (byte)ucUID[iIndex];
		}
		data[dwLength-21] = (byte)ucDestAddress;
		for (iIndex = 0; iIndex < 20; iIndex++)
			data[dwLength-20+iIndex] = (byte)TmCopyBufferData[iIndex];

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				epcTm_result.responseFlags = (byte)fe_Protocol.recData[0];
				epcTm_result.crcStatus = (byte)fe_Protocol.recData[1];
			}

		return dwError;
	}


	
	/**
	 * Issues the ISO 15693 Read Single Block, which has no manufacturer byte, so the UID sits at
	 * bytes 7 to 14 and the block number in the last byte.
	 */
	public int readSingleBlock(byte ucFlags, byte ucBlockNumber, FedmIscTagHandler_Maxim_Result sbResult) throws FePortDriverException, FeReaderDriverException, FedmException {
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		sbResult.responseFlags = 0;
		sbResult.securityStatus = 0;
		sbResult.data = new byte[8];

		int dwLength;
		if ((ucFlags & 0x30) == 0x30)
			return -106;

		// Blocks 0 to 18 (0x12) are allowed, covering the 19 blocks getMemoryPageData can ask for.
		if ((ucBlockNumber < 0x00) || (ucBlockNumber > 0x12))
			return -106;

		dwLength = 8;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		data[1] = 0;
		data[2] = 0x58;
		data[3] = 0x02;
		data[4] = 0x1F;
		// Mask 0x73 also keeps flag 0x40, unlike the 0x33 of the custom commands, because that
		// flag changes the reply layout below.
		data[5] = (byte)(ucFlags & 0x73);
		data[6] = 0x20;	// ISO 15693 Read Single Block
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[7+8-1-iIndex] = ucUID[iIndex];
		}
		data[dwLength-1] = ucBlockNumber;
		

		String ucString = FeHexConvert.byteArrayToHexString(data); 
		fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				int dwOffset = 0;
				sbResult.responseFlags = (byte)(fe_Protocol.recData[0]);
				// With flag 0x40 the reply has a security status byte at recData[1], shifting the
				// 8 data bytes from recData[1] to recData[2].
				if ((ucFlags & 0x40) == 0x40)
				{
					sbResult.securityStatus = (byte)(fe_Protocol.recData[1]);
					dwOffset++;
				}
				for (iIndex = 0; iIndex < 8; iIndex++)
					sbResult.data[iIndex] = (byte)fe_Protocol.recData[1+dwOffset+iIndex];

			}
		
			// Returns the reader status, so callers can tell failure from the return value.
			return dwError;
	}

	
	/**
	 * Sends the read-protected-block command; the frame is 9 or 17 bytes with the block number
	 * last and the reversed UID just before it. The reply holds 8 data bytes followed by 2
	 * integrity bytes, all shifted by one when flag 0x40 adds a security status byte.
	 */
	public int customReadBlock(byte ucFlags, byte ucBlockNumber, FedmIscTagHandler_Maxim_Result crbResult) throws Exception, FePortDriverException, FeReaderDriverException, FedmException {
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		crbResult.responseFlags = 0;
		crbResult.securityStatus = 0;
		crbResult.data = new byte[8];
		crbResult.integrityBytes = new byte[2];

		int dwLength;
		if ((ucFlags & 0x30) == 0x30)
			return -106;

		if ((ucBlockNumber < 0x00) || (ucBlockNumber > 0x12))
			return -106;

		dwLength = 9;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x01;
		data[1] = 0;
		data[2] = 0x68;
		data[3] = 0x02;
		data[4] = 0x1F;
		data[5] = (byte)(ucFlags & 0x73);
		data[6] = (byte)0xA4;	// custom command: Read Protected Memory Block
		data[7] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[dwLength-2-iIndex] = ucUID[iIndex];
		}
		data[dwLength-1] = ucBlockNumber;
		

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				int dwOffset = 0;
				crbResult.responseFlags = (byte)(fe_Protocol.recData[0]);
				if ((ucFlags & 0x40) == 0x40)
				{
					crbResult.securityStatus = (byte)(fe_Protocol.recData[1]);
					dwOffset++;
				}
				for (iIndex = 0; iIndex < 8; iIndex++)
					crbResult.data[iIndex] = (byte)fe_Protocol.recData[1+dwOffset+iIndex];
				crbResult.integrityBytes[0] = (byte)fe_Protocol.recData[9+dwOffset];
				crbResult.integrityBytes[1] = (byte)fe_Protocol.recData[10+dwOffset];

			}
		
			return dwError;
	}
	
	/**
	 * Asks the tag for the 20-byte MAC of page 0 to 4 over the current challenge. Unlike the other
	 * commands the header is only two bytes, its second byte picked from a boolean in the table
	 * item, so flags sit at byte 2 and the UID, when flag 0x20 is set, at bytes 5 to 12.
	 */
	public int computePageMAC(byte ucFlags, byte ucPageNumber, FedmIscTagHandler_Maxim_Result epcTm_result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException  
	{
		int dwError;
		int iIndex;
		final FeIscProtocol fe_Protocol = new FeIscProtocol();

		epcTm_result.responseFlags = 0;
		epcTm_result.crcStatus = 0;  
		epcTm_result.pageMAC = new byte[20];  

		int dwLength;

		if ((ucFlags & 0x30) == 0x30)
			return -106;

		if ((ucPageNumber < 0x00) || (ucPageNumber > 0x04))
			return -106;
					
		dwLength = 11;
		if ((ucFlags & 0x20) == 0x20)
			dwLength += 8;
		byte[] data = new byte[dwLength];

		data[0] = 0x02;
		if (tabItem.getBooleanData(0x80000002))
			data[1] = 0x41;
		else
			data[1] = 0x45;
		data[2] = (byte)(ucFlags & 0x33);
		data[3] = (byte)0xA5;	// custom command: Compute Page MAC
		data[4] = 0x2B;	// Maxim manufacturer code
		if ((ucFlags & 0x20) == 0x20)
		{
			byte[] ucUID = tabItem.getByteArrayData(0x08000002);
			for (iIndex = 0; iIndex < 8; iIndex++)
				data[12-iIndex] = (byte)ucUID[iIndex];
		}
		// The page number comes 6 bytes from the end (byte 5 or 13), followed by the 5 challenge
		// bytes, which userComputePageMAC must hash unchanged to match.
		data[dwLength-6] = ucPageNumber;
		for (iIndex = 0; iIndex < 5; iIndex++)
			data[dwLength-5+iIndex] = (byte)ucChallenge[iIndex];

			String ucString = FeHexConvert.byteArrayToHexString(data); 
			fe_Protocol.recProtocol = FeHexConvert.hexStringToByteArray(iscReader.sendTransparent(ucString, true));


		dwError = iscReader.splitRecProtocol(fe_Protocol);
		if (dwError == 149)
		{	
			ISOErrorCode = (byte)(fe_Protocol.recData[0]);
		}
		else
			if (dwError == 0)
			{
				epcTm_result.responseFlags = (byte)fe_Protocol.recData[0];
				// The CRC status and MAC are read only when the response flags are zero; otherwise
				// pageMAC stays 20 zero bytes.
				if (epcTm_result.responseFlags == 0)
				{
					epcTm_result.crcStatus = (byte)fe_Protocol.recData[1];
					for (iIndex = 0; iIndex < 20; iIndex++)
						epcTm_result.pageMAC[iIndex] = (byte)fe_Protocol.recData[2+iIndex];
				}

			}
		
			return dwError;
	}

}
