package de.obdeto;

/**
 * This interface contains all constants used for the RFID readers.
 */
public interface FedmIscReaderConst
{
    // ---------------------------
    // Constants
    // ---------------------------

    static final int BRM_TABLE = 1; // ISO Header BRM Table
    /**
     * Interface fields are implicitly public, static and final, and these are compile-time
     * constants, so the compiler copies their values into every class that uses them; after
     * changing a value, recompile those classes too. BRM_TABLE and ISO_TABLE must stay distinct.
     */
    static final int ISO_TABLE = 2; // ISO Header ISO Table

    /**
     * The high byte groups the DATA_ identifiers: 0x08 transponder fields, 0x04 data blocks, 0x02
     * control blocks, 0x01 reader values and 0x80 'is available' flags. A new identifier must not
     * reuse any value from any group.
     */
    static final int DATA_TRTYPE = 0x08000001; // transponder type
    static final int DATA_SNR = 0x08000002; // transponder serial number
    static final int DATA_SNR_LEN = 0x08000003; // transponder serial
                                                // number length
    static final int DATA_EPC = 0x08000004; // EPC class 1 transponder data
    static final int DATA_EPC_HEADER = 0x08000005; // EPC class0/class1 header
    static final int DATA_EPC_DOMAIN = 0x08000006; // EPC class0/class1 domain
    static final int DATA_EPC_OBJECT = 0x08000007; // EPC class0/class1 object
    static final int DATA_EPC_SNR = 0x08000008; // EPC class0/class1 transponder
                                                // serial number
    static final int DATA_EPC_TYPE = 0x0800000A; // EPC tag type (EPC_TYPE_1,
                                                 // EPC_TYPE_2)
    static final int DATA_AFI = 0x0800000B; // AFI of inventory telegram
    static final int DATA_DSFID = 0x0800000C; // dsfid
    static final int DATA_MEM_SIZE = 0x0800000D; // tag memory size
    static final int DATA_IC_REF = 0x0800000E; // ICRef
    static final int DATA_TRINFO = 0x0800000F; // tag info
    static final int DATA_OPTINFO = 0x08000010; // optinfo (e.g. ISO144443 type)
    static final int DATA_FSCI = 0x08000011; // max. Framesize (ISO 14443-4)
    static final int DATA_FWI = 0x08000012; // max. Waiting Time (ISO 14443-4)
    static final int DATA_DSI = 0x08000013; // divisor send integer (ISO 14443-4)
    static final int DATA_DRI = 0x08000014; // divisor receive integer
                                            // (ISO14443-4)
    static final int DATA_NAD = 0x08000015; // node address byte (ISO14443-4)
    static final int DATA_CID = 0x08000016; // card identifier (ISO14443-4)
    static final int DATA_PROTOINFO = 0x08000017; // protocol info (ISO14443-4)
    static final int DATA_EPC_CL1_GEN2_PC = 0x08000018; // EPC CLass1 Gen2
                                                        // protocol control
                                                        // bytes (PC)

    static final int DATA_RxDB = 0x04000001; // receive data block
    static final int DATA_TxDB = 0x04000002; // transmit data block
    static final int DATA_SEC_STATUS = 0x04000003; // security status
    static final int DATA_BLOCK_SIZE = 0x04000004; // block size
    /**
     * The EPC Class1 Gen2 bank identifiers further down keep the 0x04 high byte and add 0x1000 to
     * the low bits, so 0x04001001..0x04001006 cannot collide with 0x04000001..0x04000005.
     */
    static final int DATA_VALUE = 0x04000005; // data block

    static final int DATA_RxCB = 0x02000001; // receive control block
    static final int DATA_TxCB = 0x02000002; // transmit control block

    /**
     * The value is in milliseconds, not seconds.
     */
    static final int DATA_TIMER = 0x01000001; // interrupt timer in ms
    static final int DATA_DB_ADR = 0x01000002; // data block address
    static final int DATA_DBN = 0x01000003; // number of data blocks
    static final int DATA_ANT_NR = 0x01000004; // antenna number
    /**
     * Because the value is a decimal int, a day below 10 loses its leading zero and leaves only
     * five digits. Split it with v / 10000, v / 100 % 100 and v % 100 rather than by string
     * position.
     */
    static final int DATA_DATE = 0x01000005; // date, value = DDMMYY decimal
    static final int DATA_INPUT = 0x01000006; // status of digital inputs
    static final int DATA_STATE = 0x01000007; // status word
    static final int DATA_MAC_ADR = 0x01000008; // MAC address

    static final int DATA_IS_BLOCK_SIZE_SET = 0x80000001; // block size state
    static final int DATA_IS_SELECTED = 0x80000002; // data field contents 'card
                                                    // is selected'
    static final int DATA_IS_EPC = 0x80000004; // data field contents 'is epc'
    /**
     * In this flag group, declaration order is not numeric order: DATA_IS_RSSI (0x8000000F) is
     * declared after DATA_IS_MAC_ADR (0x80000010).
     */
    static final int DATA_IS_ISO14443_4_INFO = 0x8000000D; // data field contents
                                                           // ISO14443-4 info
                                                           // available
    static final int DATA_IS_INPUT = 0x8000000E; // data field contents 'input
                                                 // status is available'
    static final int DATA_IS_MAC_ADR = 0x80000010; // data field contents 'MAC
                                                   // address is available'
    static final int DATA_IS_RSSI = 0x8000000F; // data field contents 'rssi is
                                                // available'

    static final int DATA_RxDB_EPC_BANK = 0x04001001; // receive data block
                                                      // for EPC bank (EPC
                                                      // Class1 Gen2)
    static final int DATA_TxDB_EPC_BANK = 0x04001002; // transmit data block
                                                      // for EPC bank (EPC
                                                      // Class1 Gen2)
    static final int DATA_RxDB_TID_BANK = 0x04001003; // receive data block
                                                      // for TID bank (EPC
                                                      // Class1 Gen2)
    static final int DATA_TxDB_TID_BANK = 0x04001004; // transmit data block
                                                      // for TID bank (EPC
                                                      // Class1 Gen2)
    static final int DATA_RxDB_RES_BANK = 0x04001005; // receive data block
                                                      // for RESERVED bank (EPC
                                                      // Class1 Gen2)
    static final int DATA_TxDB_RES_BANK = 0x04001006; // transmit data block
                                                      // for RESERVED bank (EPC
                                                      // Class1 Gen2)

    static final int ISO_MFR_MOTOROLA = 1; // Motorola
    /**
     * ISO_MFR_ codes run from 1 to 68, and 23, 43 and 54 are free. A lookup from a number must
     * handle a code with no constant, including anything above 68.
     */
    static final int ISO_MFR_STM = 2; // STMicroelectronics SA
    static final int ISO_MFR_HITACHI = 3; // Hitachi, Ltd
    static final int ISO_MFR_PHILIPS = 4; // NXP Semiconductors
    /**
     * PHILIPS and NXP share code 4. A switch cannot list both as case labels, because a duplicate
     * case is a compile error, and a reverse lookup from 4 cannot tell them apart.
     */
    static final int ISO_MFR_NXP = 4; // NXP Semiconductors; same code as PHILIPS !!!
    static final int ISO_MFR_INFINEON = 5; // Infineon Technologies AG
    static final int ISO_MFR_CYLINK = 6; // Cylink
    static final int ISO_MFR_TI = 7; // Texas Instruments
    static final int ISO_MFR_FUJITSU = 8; // Fujitsu Limited
    static final int ISO_MFR_MATSUSHITA = 9; // Matsushita Electronics Corporation
    static final int ISO_MFR_NEC = 10; // NEC
    static final int ISO_MFR_OKI = 11; // Oki Electric
    static final int ISO_MFR_TOSHIBA = 12; // Toshiba
    static final int ISO_MFR_MITSUBISHI = 13; // Mitsubishi Electric Corporation
    static final int ISO_MFR_SAMSUNG = 14; // Samsung Electronics Co. Ltd
    static final int ISO_MFR_HYUNDAI = 15; // Hyundai Electronics Industries Co
                                           // Ltd
    static final int ISO_MFR_LG = 16; // LG-Semiconductors Co. Ltd.
    static final int ISO_MFR_EMOSYN_EM = 17; // Emosyn-EM Microelectronics
    static final int ISO_MFR_INSIDE = 18; // Inside Technology
    static final int ISO_MFR_ORGA = 19; // ORGA Kartensysteme GmbH
    static final int ISO_MFR_SHARP = 20; // SHARP
    static final int ISO_MFR_ATMEL = 21; // ATMEL
    static final int ISO_MFR_EM = 22; // EM Microelectronic-Marin SA
    // 23 free
    static final int ISO_MFR_ZMD = 24; // ZMD AG
    static final int ISO_MFR_XICOR = 25; // XICOR, Inc.
    static final int ISO_MFR_SONY = 26; // Sony Corporation
    static final int ISO_MFR_MALAYSIA = 27; // Malaysia Microelectronics Solutions
                                           // Sdn. Bhd
    static final int ISO_MFR_EMOSYN = 28; // Emosyn
    static final int ISO_MFR_SHANGHAI_FUDAN = 29; // Shanghai Fudan
                                                  // Microelectronics Co. Ltd.
    static final int ISO_MFR_MAGELLAN = 30; // Magellan Technology Pty Limited
    static final int ISO_MFR_MELEXIS = 31; // Melexis NV BO
    static final int ISO_MFR_RENESAS = 32; // Renesas Technology Corp.
    static final int ISO_MFR_TAGSYS = 33; // TAGSYS
    static final int ISO_MFR_TRANSCORE = 34; // Transcore
    static final int ISO_MFR_SHANGHAI_BELLING = 35; // Shanghai belling corp., ltd.
    static final int ISO_MFR_MASKTECH = 36; // Masktech Germany Gmbh
    static final int ISO_MFR_INNOVISION = 37; // Innovision Research and Technology
                                             // Plc
    static final int ISO_MFR_HITACHI_ULSI = 38; // Hitachi ULSI Systems Co., Ltd.
    static final int ISO_MFR_CYPAK = 39; // Cypak AB
    static final int ISO_MFR_RICOH = 40; // Ricoh
    static final int ISO_MFR_ASK = 41; // ASK
    static final int ISO_MFR_UNICORE = 42; // Unicore Microsystems, LLC
    // 43 free
    static final int ISO_MFR_IMPINJ = 44; // Impinj, Inc.
    static final int ISO_MFR_RIGHTPLUG = 45; // RightPlug Alliance
    static final int ISO_MFR_BROADCOM = 46; // Broadcom Corporation
    static final int ISO_MFR_MSTAR = 47; // MStar Semiconductor, Inc
    static final int ISO_MFR_EEDAR = 48; // eeDar Technology Inc.
    static final int ISO_MFR_RFIDSEC = 49; // RFIDsec
    static final int ISO_MFR_SCHWEIZER = 50; // Schweizer Electronic AG
    static final int ISO_MFR_AMIC = 51; // AMIC Technology Corp
    static final int ISO_MFR_MIKRON_JSC = 52; // Mikron JSC
    static final int ISO_MFR_FRAUNHOFER_IPMS = 53; // Fraunhofer Institut Photonische
                                                   // Microsysteme
    // 54 free
    static final int ISO_MFR_KOVO = 55; // Kovio
    static final int ISO_MFR_HMT = 56; // HMT Microelectronic AG
    static final int ISO_MFR_SILICON_CRAFT = 57; // Silicon Craft Technology
    static final int ISO_MFR_ADV_FILM_DEV = 58; // Advanced Film Device Inc.
    static final int ISO_MFR_NITECREST = 59; // Nitecrest Ltd.
    static final int ISO_MFR_VERAYO = 60; // VeriDaas, Inc. dba Verayo, Inc.
    static final int ISO_MFR_HID = 61; // HID Global
    static final int ISO_MFR_PROD_ENG = 62; // Productivity Engineering Gmbh
    static final int ISO_MFR_AUSTRIA_MICRO = 63; // Austriamicrosystems AG
    static final int ISO_MFR_GEMALTO = 64; // Gemalto SA
    static final int ISO_MFR_RENESAS_ELECTR = 65; // Renesas Electronics
                                                  // Corporation
    static final int ISO_MFR_3ALOGICS = 66; // 3Alogics, Inc.
    static final int ISO_MFR_TOP_TRONIQ = 67; // Top TroniQ Asia Limited
    static final int ISO_MFR_GENTAG = 68; // Gentag, Inc.

    /**
     * Company name strings pair with ISO_MFR_ codes only by matching name, never by value. There
     * is no PHILIPS string, so code 4 pairs with NXP. KSW and MAXIM have a name here but no
     * ISO_MFR_ code.
     */
    static final String MOTOROLA = "Motorola";
    static final String STM = "STMicroelectronics SA";
    static final String HITACHI = "Hitachi, Ltd";
    static final String NXP = "NXP Semiconductors";
    static final String INFINEON = "Infineon Technologies AG";
    static final String CYLINK = "Cylink";
    static final String TI = "Texas Instruments";
    static final String FUJITSU = "Fujitsu Limited";
    static final String MATSUSHITA = "Matsushita Electronics Corporation";
    static final String NEC = "NEC";
    static final String OKI = "OKI Electric Industry Co. Ltd";
    static final String TOSHIBA = "Toshiba Corporation";
    static final String MITSUBISHI = "Mitsubishi Electric Corporation";
    static final String SAMSUNG = "Samsung Electronics Co. Ltd";
    static final String HYUNDAI = "Hyundai Electronics Industries Co. Ltd";
    static final String LG = "LG-Semiconductors Co. Ltd";
    static final String EMOSYN_EM = "Emosyn-EM Microelectronics";
    static final String INSIDE = "INSIDE Technology";
    static final String ORGA = "ORGA Kartensysteme GmbH";
    static final String SHARP = "SHARP Corporation";
    static final String ATMEL = "ATMEL";
    static final String EM = "EM Microelectronic-Marin SA";
    static final String KSW = "KSW Microtec GmbH";
    static final String ZMD = "ZMD AG";
    static final String XICOR = "XICOR, Inc.";
    static final String SONY = "Sony Corporation";
    static final String MALAYSIA = "Malaysia Microelectronic Solutions Sdn. Bhd";
    static final String EMOSYN = "Emosyn";
    static final String SHANGHAI_FUDAN = "Shanghai Fudan Microelectronics Co. Ltd.";
    static final String MAGELLAN = "Magellan Technology Pty Limited";
    static final String MELEXIS = "Melexis NV BO";
    static final String RENESAS = "Renesas Technology Corp.";
    static final String TAGSYS = "TAGSYS";
    static final String TRANSCORE = "Transcore";
    static final String SHANHAI_BELLING = "Shanghai belling corp., ltd.";
    static final String MASKTECH = "Masktech Germany GmbH";
    static final String INNOVISION = "Innovision Research and Technology Plc";
    static final String HITACHI_ULSI = "Hitachi ULSI Systems Co., Ltd.";
    static final String CYPAK = "Cypak AB";
    static final String RICOH = "Ricoh";
    static final String ASK = "ASK";
    static final String UNICORE = "Unicore Microsystems, LLC";
    static final String MAXIM = "Dallas Semiconductor/Maxim";
    static final String IMPINJ = "Impinj, Inc.";
    static final String RIGHTPLUG = "RightPlug Alliance";
    static final String BROADCOM = "Broadcom Corporation";
    static final String MSTAR = "MStar Semiconductor, Inc";
    static final String EEDAR = "eeDar Technology Inc.";
    static final String RFIDSEC = "RFIDsec";
    static final String SCHWEIZER = "Schweizer Electronic AG";
    static final String MIKRON_JSC = "Mikron JSC";
    static final String FRAUNHOFER_IPMS = "Fraunhofer Institute of Photonic Microsystems";
    static final String AMIC = "AMIC Technology Corp";
    static final String KOVO = "Kovo";
    static final String HMT = "HMT Microelectronic";
    static final String SILICAN_CRAFT = "Silicon Craft Technology";
    static final String ADV_FILM_DEV = "Advanced Film Device Inc.";
    static final String NITECREST = "Nitecrest Ltd";
    static final String VERAYO = "Verayo Inc.";
    static final String HID = "HID Global";
    static final String PROD_ENG = "Productivity Engineering Gmbh";
    static final String AUSTRIA_MICRO = "Austriamicrosystems AG";
    static final String GEMALTO = "Gemalto SA";
    static final String RENESAS_ELECTR = "Renesas Electronics Corporation";
    static final String _3ALOGICS = "3Alogics Inc";
    static final String TOP_TRONIQ = "Top TroniQ Asia Limited";
    static final String GENTAG = "Gentag Inc";

    // ---------------------------
    // ISO15693 mode flags
    // ---------------------------
    static final int ISO_MODE_NONADR = 0x00; // non addressed mode
    /**
     * NONADR, ADR and SEL are the values 0 to 2 in the bits below 0x08, not independent flags.
     * NONADR is 0, so it cannot be tested with a bitwise AND; compare the masked low bits instead.
     */
    static final int ISO_MODE_ADR = 0x01; // addressed mode
    static final int ISO_MODE_SEL = 0x02; // selected mode

    /**
     * The values 0x08, 0x10, 0x20 and 0x40 each carry two names, and which meaning applies depends
     * on the command the mode byte is sent with. For the same reason, a switch cannot use both
     * names of a pair as case labels.
     */
    static final int ISO_MODE_SEC = 0x08; // secured read
    static final int ISO_MODE_WR_NE = 0x08; // Write non-encoded

    static final int ISO_MODE_UID_LF = 0x10; // read sram
    static final int ISO_MODE_ANT = 0x10; // choose antenna

    static final int ISO_MODE_CINF = 0x20; // get card info
    static final int ISO_MODE_EXT_ADR = 0x20; // use extended address mode

    static final int ISO_MODE_DRV_SEL = 0x40; // use reader driver dependent mode
                                              // selection
    static final int ISO_MODE_READ_COMPLETE_BANK = 0x40; // read complete
                                                         // memory bank

    static final int ISO_MODE_MORE = 0x80; // more data available

    // ---------------------------
    // Reader type
    // ---------------------------
    static final int TYPE_ISCM02 = 0x1F;
    /**
     * Reader type codes are not declared in numeric order; for example, 0x5B and 0x5E come after
     * 0x72. Each code must stay unique. A NAME_ string pairs with a TYPE_ code only through the
     * shared suffix.
     */
    static final int TYPE_ISCM02_M8 = 0x21;
    static final int TYPE_ISCLR2500_B = 0x2B;
    static final int TYPE_ISCLR2500_A = 0x2C;
    static final int TYPE_ISCLR1002 = 0x2D;
    static final int TYPE_ISCMU02 = 0x32;
    static final int TYPE_ISCMRU102 = 0x36;
    static final int TYPE_ISCPRH101 = 0x3C;
    static final int TYPE_ISCPRH101_U = 0x3D;
    static final int TYPE_ISCPRHD102 = 0x3E;
    static final int TYPE_ISCPRH102 = 0x3F;
    static final int TYPE_ISCPRH200 = 0x40;
    static final int TYPE_ISCMR101 = 0x4C;
    static final int TYPE_ISCMR101_U = 0x4E;
    static final int TYPE_ISCMR102 = 0x4D;
    static final int TYPE_CPRM02 = 0x50;
    static final int TYPE_CPR02 = 0x51;
    static final int TYPE_CPR40_XX_U = 0x52;
    static final int TYPE_CPR40_XX = 0x53;
    static final int TYPE_CPR50_XX = 0x54;
    static final int TYPE_CPR44_XX = 0x55;
    static final int TYPE_CPR30_XX = 0x56;
    static final int TYPE_MAX50_XX = 0x64;
    static final int TYPE_MAXU1002 = 0x65;
    static final int TYPE_CPR47_XX = 0x6F;
    static final int TYPE_CPR60_XX = 0x71;
    static final int TYPE_CPR74 = 0x72;
    static final int TYPE_ISCLRU1002 = 0x5B;
    static final int TYPE_ISCLRU3000 = 0x5E;
    static final int TYPE_ANTU_500_270_GA = 0x82;
    static final int TYPE_ANTU_500_270_DM = 0x83;
    static final int TYPE_HYWEAR_COMPACT = 0x8C;

    /**
     * NAME_ISCMR100, NAME_ISCMR100_U and NAME_ISCPR100 have no TYPE_ constant in this interface,
     * so a lookup built from these TYPE_ codes cannot yield them.
     */
    static final String NAME_ISCM02 = "ID ISC.M02";
    static final String NAME_ISCM02_M8 = "ID ISC.M02.M8";
    static final String NAME_ISCLR2500_A = "ID ISC.LR2500-A";
    static final String NAME_ISCLR2500_B = "ID ISC.LR2500-B";
    static final String NAME_ISCLR1002 = "ID ISC.LR1002";
    static final String NAME_ISCPRH101 = "ID ISC.PRH101";
    static final String NAME_ISCPRH101_U = "ID ISC.PRH101-U";
    static final String NAME_ISCPRH102 = "ID ISC.PRH102";
    static final String NAME_ISCPRH200 = "ID ISC.PRH200";
    static final String NAME_ISCPRHD102 = "ID ISC.PRHD102";
    static final String NAME_ISCMR100_U = "ID ISC.MR100-U";
    static final String NAME_ISCMR100 = "ID ISC.MR100";
    static final String NAME_ISCPR100 = "ID ISC.PR100";
    static final String NAME_ISCMR101 = "ID ISC.MR101";
    static final String NAME_ISCMR101_U = "ID ISC.MR101-U";
    static final String NAME_ISCMR102 = "ID ISC.MR102";
    static final String NAME_CPRM02 = "ID CPR.M02";
    static final String NAME_CPR02 = "ID CPR.02";
    static final String NAME_CPR30_XX = "ID CPR30.xx";
    static final String NAME_CPR40_XX_U = "ID CPR40.xx-U";
    static final String NAME_CPR40_XX = "ID CPR40.xx";
    static final String NAME_CPR44_XX = "ID CPR44.xx";
    static final String NAME_CPR47_XX = "ID CPR47.xx";
    static final String NAME_CPR50_XX = "ID CPR50.xx";
    static final String NAME_MAX50_XX = "ID MAX50.xx";
    static final String NAME_CPR60_XX = "ID CPR60.xx";
    static final String NAME_CPR74 = "ID CPR74";
    static final String NAME_MAXU1002 = "ID MAX.U1002";
    static final String NAME_ISCMU02 = "ID ISC.MU02";
    static final String NAME_ISCMRU102 = "ID ISC.MRU102";
    static final String NAME_ISCLRU1002 = "ID ISC.LRU1002";
    static final String NAME_ISCLRU3000 = "ID ISC.LRU3000";
    static final String NAME_ANTU_500_270_GA = "ID ISC.ANT.U500/270-GA";
    static final String NAME_ANTU_500_270_DM = "ID ISC.ANT.U500/270-DM";
    static final String NAME_HYWEAR_COMPACT = "ID HyWEAR compact";
    // ---------------------------
    // Transponder type
    // ---------------------------
    static final int TR_TYPE_ICODE1 = 0x00;
    /**
     * No transponder type is defined for 0x02, 0x0D or 0x0F.
     */
    static final int TR_TYPE_TAGIT = 0x01;
    static final int TR_TYPE_ISO15693 = 0x03;
    static final int TR_TYPE_ISO14443A = 0x04;
    static final int TR_TYPE_ISO14443B = 0x05;
    static final int TR_TYPE_EPC = 0x06;
    static final int TR_TYPE_ICODE_UID = 0x07;
    static final int TR_TYPE_JEWEL = 0x08;
    static final int TR_TYPE_ISO18000_3M3 = 0x09;
    static final int TR_TYPE_STM_SR176 = 0x0A;
    static final int TR_TYPE_STM_SRIxx = 0x0B;
    static final int TR_TYPE_MCRFxxx = 0x0C;
    static final int TR_TYPE_KEYBOARD = 0x0E;
    static final int TR_TYPE_INNOVATRON = 0x10;
    static final int TR_TYPE_ASK_CTx = 0x11;

    // ---------------------------
    // EPC types
    // ---------------------------
    static final int EPC_TYPE_1 = 0x00;
    /**
     * EPC_TYPE_ values start at 0, so EPC_TYPE_1 is 0x00. The digit in a name is one more than its
     * value.
     */
    static final int EPC_TYPE_2 = 0x01;
    static final int EPC_TYPE_3 = 0x02;
    static final int EPC_TYPE_4 = 0x03;

    // ---------------------------
    // transponder type flags
    // ---------------------------
    static final int TR_TYPE_ISO18000_6_A = (byte) 0x80; // ISO18000-6 type A
    /**
     * The (byte) cast sign-extends: 0x80 becomes -128 as an int, 0x81 becomes -127, 0x84 becomes
     * -124, 0x88 becomes -120 and 0x89 becomes -119. A type byte read as unsigned (b & 0xFF) will
     * not equal these constants. Compare against the signed byte, or mask both sides with 0xFF.
     */
    static final int TR_TYPE_ISO18000_6_B = (byte) 0x81; // ISO18000-6 type B
    static final int TR_TYPE_EM4222 = (byte) 0x83; // EM4222 type B
    static final int TR_TYPE_EPC_CLASS1_GEN2 = (byte) 0x84; // EPC Class1 Gen2
    static final int TR_TYPE_EPC_CLASS0 = (byte) 0x88; // EPC Class0
    static final int TR_TYPE_EPC_CLASS1_GEN1 = (byte) 0x89; // EPC Class1 Gen1
}
