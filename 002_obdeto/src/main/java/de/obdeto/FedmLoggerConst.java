/*
 * Bit-flag and id constants used to choose what the native trace logger records and how it is
 * labelled.
 */
package de.obdeto;

/**
 * Defines all constants for Tracing.
 */
public interface FedmLoggerConst {

	/**
	 * Source tag passed to the native Init by FedmLogger; only the top bit of the long is set.
	 */
	public static final long SRC_CUSTOMER_APP = 0x1000000000000000L;

	/**
	 * Each DBG value is one bit, so levels are combined with OR, e.g. DBG_WARNING | DBG_ERROR =
	 * 0x06.
	 */
	public static final int DBG_INFO			   = 0x00000001;
	public static final int DBG_WARNING			 = 0x00000002;
	public static final int DBG_ERROR			   = 0x00000004;
	public static final int DBG_TRANSFER_DATA	 = 0x00000008;
	/**
	 * Alias of DBG_TRANSFER_DATA, so setting any one of these three turns on all of them.
	 */
	public static final int DBG_OBID_PROTOCOL		= DBG_TRANSFER_DATA;
	public static final int DBG_APDU		 		= DBG_TRANSFER_DATA;
	public static final int DBG_FUNCTION_CALL	   = 0x00000010;
	public static final int DBG_FUNCTION_PARAMETER  = 0x00000020;

	/**
	 * Flags from bit 16 upward form a separate group from the general levels in the low bits.
	 */
	public static final int DBG_LF_MISC				= 0x00010000;
	public static final int DBG_LF_EVENTING			= 0x00020000;
	public static final int DBG_LF_ADMIN			= 0x00040000;
	public static final int DBG_LF_ADMIN_SET_GET	= 0x00080000;
	public static final int DBG_LF_SECURE			= 0x00100000;
	public static final int DBG_LF_COMM_UNI			= 0x00200000;
	public static final int DBG_LF_COMM_SPECIAL		= 0x00400000;
	public static final int DBG_LF_COMM_HIGH_LEVEL  = 0x01000000;
	public static final int DBG_LF_COMM_TAG_HANDLER = 0x02000000;
	
	/**
	 * Plain sequence numbers, not bit flags, so they must not be OR'ed together.
	 */
	public static final int PROP_PORT_NR 		= 1;
	public static final int PROP_DEVICED_ID 	= 2;
	public static final int PROP_READER_TYPE 	= 3;	
	
}
