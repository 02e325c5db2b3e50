/*
 * Defines the string identifiers for entries of a reader's temporary data area, one public
 * constant per entry, grouped under banner comments by feature or command code. Every value is
 * seven space-separated numeric fields beginning 03 10. The third field changes from banner to
 * banner, and the fourth counts up within it. In most runs an entry's fourth field equals the
 * previous entry's fourth plus fifth field. Entries whose last two fields are not 00 00 refine a
 * parent with the same first five fields. The values are String literals in an interface, so they
 * are compile-time constants copied into every class that reads them, and a changed value takes
 * effect only in classes recompiled against it.
 */
package de.obdeto;

// Reader ID (Tmp string definitions)



public interface FedmIscReaderID
{
  // --------------------------------------------------------
  // ISO14443B, ISO14443A, ISO15693, Transponder
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_LAST_STATE                                              = "03 10 00 00 01 00 00";
  // --------------------------------------------------------
  // Input state
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_INP_STATE                                               = " 03 10 01 00 01 00 00 ";
  /**
   * The input-state children keep the parent's first five fields, 03 10 01 00 01, and differ only
   * in the last two. The sixth field moves up by the seventh: IN1 at 00 01, IN2 at 01 01, and so
   * on. No pair here goes past 07 + 01 = 08.
   */
  public static final String FEDM_ISC_TMP_INP_STATE_IN1                                           = " 03 10 01 00 01 00 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_IN2                                           = " 03 10 01 00 01 01 01 ";
  /**
   * IN3 and IN4 continue the one-wide steps at sixth fields 02 and 03, so the IN children and the
   * DIP children below together cover every sixth field from 00 to 07.
   */
  public static final String FEDM_ISC_TMP_INP_STATE_IN3                                           = " 03 10 01 00 01 02 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_IN4                                           = " 03 10 01 00 01 03 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_IN5                                           = " 03 10 01 00 01 04 01 ";
  /**
   * DIP1 has exactly the same text as IN5, 03 10 01 00 01 04 01, so equals and interned-string
   * identity cannot tell the two names apart. DIP2 to DIP4 follow at 05, 06 and 07.
   */
  public static final String FEDM_ISC_TMP_INP_STATE_DIP1                                          = " 03 10 01 00 01 04 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_DIP2                                          = " 03 10 01 00 01 05 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_DIP3                                          = " 03 10 01 00 01 06 01 ";
  public static final String FEDM_ISC_TMP_INP_STATE_DIP4                                          = " 03 10 01 00 01 07 01 ";
  // --------------------------------------------------------
  // RF Off / On
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_RF_ONOFF                                                = " 03 10 01 01 01 00 00 ";
  /**
   * ANT_NR is the only RF child wider than one: 00 03 reaches 03. DC starts at 04, so no RF child
   * names sixth field 03, and MAINTAIN_HOST_MODE at 07 01 ends the run at 08.
   */
  public static final String FEDM_ISC_TMP_RF_ONOFF_ANT_NR                                         = " 03 10 01 01 01 00 03 ";
  /**
   * DC and MAINTAIN_HOST_MODE both use seventh field 01, the width every one-flag child in these
   * constants uses.
   */
  public static final String FEDM_ISC_TMP_RF_ONOFF_DC                                             = " 03 10 01 01 01 04 01 ";
  public static final String FEDM_ISC_TMP_RF_ONOFF_MAINTAIN_HOST_MODE                             = " 03 10 01 01 01 07 01 ";
  // --------------------------------------------------------
  // Reader Configuration Commands
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_READ_CFG                                                = " 03 10 01 02 01 00 00 ";
  /**
   * ADR, MODE and LOC split READ_CFG as 00 06, 06 01 and 07 01, so their ranges meet end to end:
   * 00 + 06 = 06, 06 + 01 = 07, 07 + 01 = 08.
   */
  public static final String FEDM_ISC_TMP_READ_CFG_ADR                                            = " 03 10 01 02 01 00 06 ";
  public static final String FEDM_ISC_TMP_READ_CFG_MODE                                           = " 03 10 01 02 01 06 01 ";
  public static final String FEDM_ISC_TMP_READ_CFG_LOC                                            = " 03 10 01 02 01 07 01 ";
  /**
   * The WRITE, SAVE and RESET configuration families repeat the READ_CFG child layout exactly and
   * differ from it only in the fourth field: 03, 04 and 05. Editing the child pattern of one
   * family breaks that match with the other three.
   */
  public static final String FEDM_ISC_TMP_WRITE_CFG                                               = " 03 10 01 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_WRITE_CFG_ADR                                           = " 03 10 01 03 01 00 06 ";
  public static final String FEDM_ISC_TMP_WRITE_CFG_MODE                                          = " 03 10 01 03 01 06 01 ";
  public static final String FEDM_ISC_TMP_WRITE_CFG_LOC                                           = " 03 10 01 03 01 07 01 ";
  /**
   * SAVE_CFG sits at fourth field 04, one after WRITE_CFG. Its ADR, MODE and LOC children use the
   * same 00 06, 06 01 and 07 01 split.
   */
  public static final String FEDM_ISC_TMP_SAVE_CFG                                                = " 03 10 01 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_SAVE_CFG_ADR                                            = " 03 10 01 04 01 00 06 ";
  public static final String FEDM_ISC_TMP_SAVE_CFG_MODE                                           = " 03 10 01 04 01 06 01 ";
  public static final String FEDM_ISC_TMP_SAVE_CFG_LOC                                            = " 03 10 01 04 01 07 01 ";
  /**
   * RESET_CFG takes fourth field 05 and closes the run of four configuration families before
   * ANTENNA_VALUE at 06.
   */
  public static final String FEDM_ISC_TMP_RESET_CFG                                               = " 03 10 01 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_RESET_CFG_ADR                                           = " 03 10 01 05 01 00 06 ";
  public static final String FEDM_ISC_TMP_RESET_CFG_MODE                                          = " 03 10 01 05 01 06 01 ";
  public static final String FEDM_ISC_TMP_RESET_CFG_LOC                                           = " 03 10 01 05 01 07 01 ";
  /**
   * Carries an ISCM prefix but lies in the same group 01 as its ISC neighbours. Its fifth field 02
   * takes it from 06 over 07, which is why the 0x8A entries begin at 08.
   */
  public static final String FEDM_ISCM_TMP_ANTENNA_VALUE                                          = " 03 10 01 06 02 00 00 ";
  // --------------------------------------------------------
  // General Commands
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x8A_READ_DEVICE                                        = " 03 10 01 08 01 00 00 ";
  /**
   * The 0x8A, 0x8B and 0x8C entries share one decimal count in the fourth field: 08 DEVICE, 09
   * BANK, 10 MODE, and on to 26. A new entry among them needs a number that none of these takes.
   */
  public static final String FEDM_ISC_TMP_0x8A_READ_BANK                                          = " 03 10 01 09 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x8A_READ_MODE                                          = " 03 10 01 10 01 00 00 ";
  /**
   * READ_MODE_LOC and READ_MODE_ALL refine READ_MODE at sixth fields 00 and 06, each one wide. The
   * 0x8B and 0x8C MODE families repeat this split at their own fourth fields.
   */
  public static final String FEDM_ISC_TMP_0x8A_READ_MODE_LOC                                      = " 03 10 01 10 01 00 01 ";
  public static final String FEDM_ISC_TMP_0x8A_READ_MODE_ALL                                      = " 03 10 01 10 01 06 01 ";
  /**
   * READ_REQ_CFG_ADR is two wide: 11 + 02 = 13. The next entry therefore starts at 13, and no
   * constant names 12 on its own.
   */
  public static final String FEDM_ISC_TMP_0x8A_READ_REQ_CFG_ADR                                   = " 03 10 01 11 02 00 00 ";
  /**
   * CFG_N at 13 is followed by the two response entries at 14 and 15, each one wide, before the
   * 0x8B command entries start at 16.
   */
  public static final String FEDM_ISC_TMP_0x8A_READ_REQ_CFG_N                                     = " 03 10 01 13 01 00 00 ";
  // Response
  public static final String FEDM_ISC_TMP_0x8A_READ_RSP_CFG_N                                     = " 03 10 01 14 01 00 00 ";
  /**
   * The response CFG_SIZE at 15 is the last 0x8A entry. Its successor, 0x8B_WRITE_DEVICE, takes
   * 16.
   */
  public static final String FEDM_ISC_TMP_0x8A_READ_RSP_CFG_SIZE                                  = " 03 10 01 15 01 00 00 ";
  // Command
  public static final String FEDM_ISC_TMP_0x8B_WRITE_DEVICE                                       = " 03 10 01 16 01 00 00 ";
  /**
   * The 0x8B entries run 16 to 20, one wide each. WRITE_MODE_LOC refines WRITE_MODE at sixth field
   * 00 like its 0x8A counterpart.
   */
  public static final String FEDM_ISC_TMP_0x8B_WRITE_BANK                                         = " 03 10 01 17 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x8B_WRITE_MODE                                         = " 03 10 01 18 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x8B_WRITE_MODE_LOC                                     = " 03 10 01 18 01 00 01 ";
  public static final String FEDM_ISC_TMP_0x8B_WRITE_CFG_N                                        = " 03 10 01 19 01 00 00 ";
  /**
   * WRITE_CFG_SIZE ends the 0x8B run at 20. The 0x8B configuration address entry is not in this
   * group; it has its own group, 64, further down.
   */
  public static final String FEDM_ISC_TMP_0x8B_WRITE_CFG_SIZE                                     = " 03 10 01 20 01 00 00 ";
  // Command
  public static final String FEDM_ISC_TMP_0x8C_RESET_DEVICE                                       = " 03 10 01 21 01 00 00 ";
  /**
   * The 0x8C reset entries continue the count at 21, 22 and 23. RESET_MODE keeps both LOC at 00 01
   * and ALL at 06 01, as the 0x8A read mode does.
   */
  public static final String FEDM_ISC_TMP_0x8C_RESET_BANK                                         = " 03 10 01 22 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x8C_RESET_MODE                                         = " 03 10 01 23 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x8C_RESET_MODE_LOC                                     = " 03 10 01 23 01 00 01 ";
  public static final String FEDM_ISC_TMP_0x8C_RESET_MODE_ALL                                     = " 03 10 01 23 01 06 01 ";
  /**
   * RESET_CFG_ADR at 24 is two wide and covers 24 and 25, so RESET_CFG_N comes at 26. This mirrors
   * the 11 + 02 = 13 step of the 0x8A request.
   */
  public static final String FEDM_ISC_TMP_0x8C_RESET_CFG_ADR                                      = " 03 10 01 24 02 00 00 ";
  public static final String FEDM_ISC_TMP_0x8C_RESET_CFG_N                                        = " 03 10 01 26 01 00 00 ";
  // --------------------------------------------------------
  // BRM
  // --------------------------------------------------------
  public static final String FEDM_ISCLR_TMP_BRM_SETS                                              = " 03 10 02 00 01 00 00 ";
  // Transponder Data
  public static final String FEDM_ISCLR_TMP_BRM_TRDATA                                            = " 03 10 02 01 01 00 00 ";
  /**
   * The transponder-data children put SNR and DB at sixth fields 00 and 01, and ANT and TIMER at
   * 04 and 05. No child here names 02 or 03.
   */
  public static final String FEDM_ISCLR_TMP_BRM_TRDATA_SNR                                        = " 03 10 02 01 01 00 01 ";
  public static final String FEDM_ISCLR_TMP_BRM_TRDATA_DB                                         = " 03 10 02 01 01 01 01 ";
  public static final String FEDM_ISCLR_TMP_BRM_TRDATA_ANT                                        = " 03 10 02 01 01 04 01 ";
  public static final String FEDM_ISCLR_TMP_BRM_TRDATA_TIMER                                      = " 03 10 02 01 01 05 01 ";
  /**
   * RECSETS follows TRDATA at fourth field 02. Both are one wide, so the noise entries can start
   * at 03.
   */
  public static final String FEDM_ISCLR_TMP_BRM_RECSETS                                           = " 03 10 02 02 01 00 00 ";
  // Noise Level
  public static final String FEDM_ISCLR_TMP_NOISE_LEVEL_MIN                                       = " 03 10 02 03 02 00 00 ";
  /**
   * The noise entries each step by 02: 03 + 02 = 05, 05 + 02 = 07. MAX ends at 09, one short of
   * READER_PW at 10, so no constant starts at 09.
   */
  public static final String FEDM_ISCLR_TMP_NOISE_LEVEL_AVG                                       = " 03 10 02 05 02 00 00 ";
  public static final String FEDM_ISCLR_TMP_NOISE_LEVEL_MAX                                       = " 03 10 02 07 02 00 00 ";
  // --------------------------------------------------------
  // General Settings
  // --------------------------------------------------------
  public static final String FEDM_ISCLR_TMP_READER_PW                                             = " 03 10 02 10 04 00 00 ";
  /**
   * READER_PW at 10 with fifth field 04 reaches 14, exactly where the 0x76 mode entry begins.
   */
  public static final String FEDM_ISC_TMP_0x76_MODE                                               = " 03 10 02 14 01 00 00 ";
  // --------------------------------------------------------
  // Antennas
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_ANTENNA_OUT                                             = " 03 10 02 15 05 00 00 ";
  /**
   * The parent ANTENNA_OUT covers 15 + 05 = 20. INT and EXT_1 to EXT_4 take 15 to 19, one each, so
   * the five children fill that span. Unlike the parent, these five strings have no surrounding
   * spaces, so they are not equal to a spaced form of the same fields.
   */
  public static final String FEDM_ISC_TMP_ANTENNA_OUT_INT                                         = "03 10 02 15 01 00 00";
  public static final String FEDM_ISC_TMP_ANTENNA_OUT_EXT_1                                       = "03 10 02 16 01 00 00";
  /**
   * EXT_2 to EXT_4 continue at 17, 18 and 19. EXT_4 at 19 + 01 = 20 meets the end of the
   * ANTENNA_OUT span.
   */
  public static final String FEDM_ISC_TMP_ANTENNA_OUT_EXT_2                                       = "03 10 02 17 01 00 00";
  public static final String FEDM_ISC_TMP_ANTENNA_OUT_EXT_3                                       = "03 10 02 18 01 00 00";
  public static final String FEDM_ISC_TMP_ANTENNA_OUT_EXT_4                                       = "03 10 02 19 01 00 00";
  // --------------------------------------------------------
  // Turn Table
  // --------------------------------------------------------
  public static final String FEDM_ISCLR_TMP_TIME_H                                                = " 03 10 03 00 01 00 00 ";
  /**
   * TIME_H, TIME_M and TIME_MS open group 03 at 00, 01 and 02. TIME_MS is two wide, so TAB_SIZE
   * starts at 04.
   */
  public static final String FEDM_ISCLR_TMP_TIME_M                                                = " 03 10 03 01 01 00 00 ";
  public static final String FEDM_ISCLR_TMP_TIME_MS                                               = " 03 10 03 02 02 00 00 ";
  /**
   * The three TAB entries each step by 02, 04, 06 and 08, and end at 10, where the system reset
   * mode entry takes over.
   */
  public static final String FEDM_ISCLR_TMP_TAB_SIZE                                              = " 03 10 03 04 02 00 00 ";
  public static final String FEDM_ISCLR_TMP_TAB_START                                             = " 03 10 03 06 02 00 00 ";
  public static final String FEDM_ISCLR_TMP_TAB_LEN                                               = " 03 10 03 08 02 00 00 ";
  // --------------------------------------------------------
  // System
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_SYSTEM_RESET_MODE                                       = " 03 10 03 10 01 00 00 ";
  // --------------------------------------------------------
  // Mode 0x35
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x35_MODE                                               = " 03 10 03 11 01 00 00 ";
  /**
   * The system reset mode at 10 and the 0x35 mode, option and cycle entries at 11 to 13 are one
   * wide. CYCLE_TIMEOUT at 14 is two wide and ends at 16, where the 0x34 mode entry begins without
   * surrounding spaces.
   */
  public static final String FEDM_ISC_TMP_0x35_OPTION                                             = " 03 10 03 12 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x35_CYCLE                                              = " 03 10 03 13 01 00 00 ";
  public static final String FEDM_ISC_TMP_0x35_CYCLE_TIMEOUT                                      = " 03 10 03 14 02 00 00 ";
  // --------------------------------------------------------
  // Mode 0x34
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x34_MODE                                               = "03 10 03 16 01 00 00";
  /**
   * The output entries move to group 04. OS at 01, OSF at 03, OSTIME at 05 and OUTTIME at 07 are
   * all two wide, so the group runs from 01 to 09 and nothing names 00.
   */
  public static final String FEDM_ISC_TMP_OUT_OS                                                  = " 03 10 04 01 02 00 00 ";
  public static final String FEDM_ISC_TMP_OUT_OSF                                                 = " 03 10 04 03 02 00 00 ";
  public static final String FEDM_ISC_TMP_OUT_OSTIME                                              = " 03 10 04 05 02 00 00 ";
  public static final String FEDM_ISC_TMP_OUT_OUTTIME                                             = " 03 10 04 07 02 00 00 ";
  /**
   * The OS children put OUT1 and OUT2 at fourth field 01, and LED_G, LED_R and BEEPER at 02, both
   * inside the 01 + 02 span of OS. Each child takes two sixth-field positions: 00 02, 02 02, 04
   * 02.
   */
  public static final String FEDM_ISC_TMP_OUT_OS_OUT1                                             = " 03 10 04 01 01 00 02 ";
  public static final String FEDM_ISC_TMP_OUT_OS_OUT2                                             = " 03 10 04 01 01 02 02 ";
  public static final String FEDM_ISC_TMP_OUT_OS_LED_G                                            = " 03 10 04 02 01 00 02 ";
  public static final String FEDM_ISC_TMP_OUT_OS_LED_R                                            = " 03 10 04 02 01 02 02 ";
  public static final String FEDM_ISC_TMP_OUT_OS_BEEPER                                           = " 03 10 04 02 01 04 02 ";
  /**
   * The OSF children repeat the OS children at fourth fields 03 and 04, inside OSF's 03 + 02 span,
   * with the same sixth and seventh fields.
   */
  public static final String FEDM_ISC_TMP_OUT_OSF_OUT1                                            = " 03 10 04 03 01 00 02 ";
  public static final String FEDM_ISC_TMP_OUT_OSF_OUT2                                            = " 03 10 04 03 01 02 02 ";
  public static final String FEDM_ISC_TMP_OUT_OSF_LED_G                                           = " 03 10 04 04 01 00 02 ";
  public static final String FEDM_ISC_TMP_OUT_OSF_LED_R                                           = " 03 10 04 04 01 02 02 ";
  public static final String FEDM_ISC_TMP_OUT_OSF_BEEPER                                          = " 03 10 04 04 01 04 02 ";
  /**
   * The ISCLR variants shift the same names up one pair within fourth field 01: OUT1 at 02 02,
   * OUT2 at 04 02, REL at 06 02. As a result, ISCLR_OUT_OS_OUT1 has exactly the same text as the
   * ISC OUT_OS_OUT2 above.
   */
  public static final String FEDM_ISCLR_TMP_OUT_OS_OUT1                                           = " 03 10 04 01 01 02 02 ";
  public static final String FEDM_ISCLR_TMP_OUT_OS_OUT2                                           = " 03 10 04 01 01 04 02 ";
  public static final String FEDM_ISCLR_TMP_OUT_OS_REL                                            = " 03 10 04 01 01 06 02 ";
  /**
   * The ISCLR OSF children mirror the ISCLR OS children at fourth field 03. ISCLR_OUT_OSF_OUT1
   * therefore equals the ISC OUT_OSF_OUT2 text.
   */
  public static final String FEDM_ISCLR_TMP_OUT_OSF_OUT1                                          = " 03 10 04 03 01 02 02 ";
  public static final String FEDM_ISCLR_TMP_OUT_OSF_OUT2                                          = " 03 10 04 03 01 04 02 ";
  public static final String FEDM_ISCLR_TMP_OUT_OSF_REL                                           = " 03 10 04 03 01 06 02 ";
  // --------------------------------------------------------
  // Reader Information
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_SOFTVER                                                 = " 03 10 05 00 11 00 00 ";
  /**
   * SOFTVER starts at 00 with fifth field 11, and its children add up to that span: SW_REV 00 02,
   * D_REV 02, HW_TYPE 03, SW_TYPE 04, TR_TYPE 05 02, RX_BUF 07 02, TX_BUF 09 02. TX_BUF ends at 09
   * + 02 = 11.
   */
  public static final String FEDM_ISC_TMP_SOFTVER_SW_REV                                          = " 03 10 05 00 02 00 00 ";
  /**
   * SW_REV_HIGH and SW_REV_LOW take 00 and 01, one each, the same two positions SW_REV covers. The
   * three entries overlap rather than follow one another.
   */
  public static final String FEDM_ISC_TMP_SOFTVER_SW_REV_HIGH                                     = " 03 10 05 00 01 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_SW_REV_LOW                                      = " 03 10 05 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_D_REV                                           = " 03 10 05 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_HW_TYPE                                         = " 03 10 05 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_SW_TYPE                                         = " 03 10 05 04 01 00 00 ";
  /**
   * TR_TYPE is two wide from 05, so RX_BUF begins at 07. RX_BUF and TX_BUF step by two each, to 09
   * and 11.
   */
  public static final String FEDM_ISC_TMP_SOFTVER_TR_TYPE                                         = " 03 10 05 05 02 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_RX_BUF                                          = " 03 10 05 07 02 00 00 ";
  public static final String FEDM_ISC_TMP_SOFTVER_TX_BUF                                          = " 03 10 05 09 02 00 00 ";
  /**
   * TR_TYPE_UHF starts at 11, the first position past the 00 + 11 span of SOFTVER, so it is not
   * among the positions SOFTVER covers.
   */
  public static final String FEDM_ISC_TMP_SOFTVER_TR_TYPE_UHF                                     = " 03 10 05 11 02 00 00 ";
  // --------------------------------------------------------
  // ISO14443A
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_ISO14443A_KEY_TYPE                                      = " 03 10 06 00 01 00 00 ";
  /**
   * KEY_TYPE and KEY_ADR take 00 and 01 of group 06. KEY follows at 02 with fifth field 06 and
   * reaches 08.
   */
  public static final String FEDM_ISC_TMP_ISO14443A_KEY_ADR                                       = " 03 10 06 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_ISO14443A_KEY                                           = " 03 10 06 02 06 00 00 ";
  // --------------------------------------------------------
  // Diagnose
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_DIAG_MODE                                               = " 03 10 07 00 01 00 00 ";
  /**
   * DIAG_DATA starts at 01 with fifth field 31, and 01 + 31 = 32. Together with DIAG_MODE at 00 it
   * fills group 07 up to 32. No fourth field in these constants goes above 31.
   */
  public static final String FEDM_ISC_TMP_DIAG_DATA                                               = " 03 10 07 01 31 00 00 ";
  // --------------------------------------------------------
  // ISO 14443B
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_B0_CMD                                                  = " 03 10 08 00 01 00 00 ";
  /**
   * The B0 command and mode entries sit at 00 and 01 of group 08. Every B0_MODE child below keeps
   * 03 10 08 01 01 and differs only in the last two fields.
   */
  public static final String FEDM_ISC_TMP_B0_MODE                                                 = " 03 10 08 01 01 00 00 ";
  /**
   * MORE takes the highest child position, 07 01, so it ends at 08 like the last child of every
   * other refined entry here.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_MORE                                            = " 03 10 08 01 01 07 01 ";
  /**
   * NOTIFY, DRV_SEL and READ_COMPLETE_BANK share the text 03 10 08 01 01 06 01. They are one
   * String value under three names and compare equal.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_NOTIFY                                          = " 03 10 08 01 01 06 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_DRV_SEL                                         = " 03 10 08 01 01 06 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_READ_COMPLETE_BANK                              = " 03 10 08 01 01 06 01 ";
  /**
   * EXT_ADR and CINF share their text. PRESC names the same fields but without the outer spaces,
   * so under equals PRESC matches neither of them.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_EXT_ADR                                         = " 03 10 08 01 01 05 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_CINF                                            = " 03 10 08 01 01 05 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_PRESC                                           = "03 10 08 01 01 05 01";
  /**
   * UID_LF and ANT name the same fields at 04 01. ANT is written without the outer spaces, so only
   * UID_LF equals the spaced form.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_UID_LF                                          = " 03 10 08 01 01 04 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_ANT                                             = "03 10 08 01 01 04 01";
  /**
   * SEC and WR_NE share the text at 03 01, so the two names are interchangeable wherever the
   * string value is compared.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_SEC                                             = " 03 10 08 01 01 03 01 ";
  public static final String FEDM_ISC_TMP_B0_MODE_WR_NE                                           = " 03 10 08 01 01 03 01 ";
  /**
   * MODE_ADR takes 00 03 and reaches 03, the position SEC and WR_NE start from. The B0 mode
   * children together cover 00 to 08 without a gap.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_ADR                                             = " 03 10 08 01 01 00 03 ";
  /**
   * NOTIFY_TIMEOUT jumps from 01 to 16 within group 08, so no B0 command constant names fourth
   * fields 02 to 15.
   */
  public static final String FEDM_ISC_TMP_B0_MODE_NOTIFY_TIMEOUT                                  = " 03 10 08 16 01 00 00 ";
  // Request
  public static final String FEDM_ISC_TMP_B0_REQ_UID_LEN                                          = " 03 10 09 00 01 00 00 ";
  /**
   * The B0 request group is 09. UID_LEN at 00 and BANK at 01 come first, and DB_ADR_EXT follows at
   * 02 with fifth field 02.
   */
  public static final String FEDM_ISC_TMP_B0_REQ_BANK                                             = " 03 10 09 01 01 00 00 ";
  /**
   * ACCESS_FLAG at 07 01 and BANK_NR at 00 02 refine BANK, leaving sixth fields 02 to 06 without a
   * named child.
   */
  public static final String FEDM_ISC_TMP_B0_REQ_BANK_ACCESS_FLAG                                 = " 03 10 09 01 01 07 01 ";
  public static final String FEDM_ISC_TMP_B0_REQ_BANK_BANK_NR                                     = " 03 10 09 01 01 00 02 ";
  public static final String FEDM_ISC_TMP_B0_REQ_DB_ADR_EXT                                       = " 03 10 09 02 02 00 00 ";
  /**
   * DB_ADR starts at 03, inside DB_ADR_EXT's 02 + 02 span, so it overlaps the second of
   * DB_ADR_EXT's two positions. The same overlap recurs in the B3 and B4 requests and in the
   * _ADR_E responses.
   */
  public static final String FEDM_ISC_TMP_B0_REQ_DB_ADR                                           = " 03 10 09 03 01 00 00 ";
  /**
   * DBN, DB_SIZE, CB_ADR, ANT_SEL and TR_DRIVER run 04 to 08 one wide each, so the B0 request
   * group ends at 09.
   */
  public static final String FEDM_ISC_TMP_B0_REQ_DBN                                              = " 03 10 09 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_REQ_DB_SIZE                                          = " 03 10 09 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_REQ_CB_ADR                                           = " 03 10 09 06 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_REQ_ANT_SEL                                          = " 03 10 09 07 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_REQ_TR_DRIVER                                        = " 03 10 09 08 01 00 00 ";
  // Response
  public static final String FEDM_ISC_TMP_B0_RSP_DATASETS                                         = " 03 10 10 01 01 00 00 ";
  /**
   * The B0 responses move to group 10 and start at 01; no constant names 00 there. Every entry is
   * one wide except DB_EXT_ADR_E.
   */
  public static final String FEDM_ISC_TMP_B0_RSP_DBN                                              = " 03 10 10 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_RSP_DB_SIZE                                          = " 03 10 10 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_RSP_DB_EXT_ADR_E                                     = " 03 10 10 04 02 00 00 ";
  /**
   * DB_ADR_E at 05 lies inside DB_EXT_ADR_E's 04 + 02 span, the same overlap as DB_ADR inside
   * DB_ADR_EXT in the request group.
   */
  public static final String FEDM_ISC_TMP_B0_RSP_DB_ADR_E                                         = " 03 10 10 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_B0_RSP_FORMAT                                           = " 03 10 10 06 01 00 00 ";
  // --------------------------------------------------------
  // ISO 15693
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_B1_CMD                                                  = " 03 10 11 00 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_MODE                                                 = " 03 10 11 01 01 00 00 ";
  /**
   * MODE_ADR refines the B1 mode at 00 03, the same child layout the B0, B2, B3 and B4 modes use
   * for their ADR child.
   */
  public static final String FEDM_ISC_TMP_B1_MODE_ADR                                             = " 03 10 11 01 01 00 03 ";
  /**
   * MFR at 02 is the last B1 command entry. The B1 requests begin at 04, so no constant names 03
   * of group 11.
   */
  public static final String FEDM_ISC_TMP_B1_MFR                                                  = " 03 10 11 02 01 00 00 ";
  // Request
  public static final String FEDM_ISC_TMP_B1_REQ_DB_ADR                                           = " 03 10 11 04 01 00 00 ";
  /**
   * REQ_DB_ADR and REQ_DBN take 04 and 05. REQ_UID follows at 06 with fifth field 08, reaching 14.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_DBN                                              = " 03 10 11 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_UID                                              = " 03 10 11 06 08 00 00 ";
  /**
   * TI_DB_ADR at 14 follows REQ_UID directly, since 06 + 08 = 14. TI_DB is four wide and ends at
   * 19.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_TI_DB_ADR                                        = " 03 10 11 14 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_TI_DB                                            = " 03 10 11 15 04 00 00 ";
  // Error
  public static final String FEDM_ISC_TMP_B0_ISO_ERROR                                            = " 03 10 11 25 01 00 00 ";
  /**
   * The error entries run 25 to 29 in the same group 11 as the B1 requests, so no constant names
   * 19 to 24. B0, B1, B2 and B4 end in ISO_ERROR, while B3 ends in TAG_ERROR.
   */
  public static final String FEDM_ISC_TMP_B1_ISO_ERROR                                            = " 03 10 11 26 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_ISO_ERROR                                            = " 03 10 11 27 01 00 00 ";
  public static final String FEDM_ISC_TMP_B3_TAG_ERROR                                            = " 03 10 11 28 01 00 00 ";
  public static final String FEDM_ISC_TMP_B4_ISO_ERROR                                            = " 03 10 11 29 01 00 00 ";
  // Request
  public static final String FEDM_ISC_TMP_B1_REQ_TI_PASSWORD                                      = " 03 10 12 00 04 00 00 ";
  /**
   * Manufacturer-specific request entries fill group 12 and continue in 13. TI_PASSWORD at 00 is
   * four wide, so NXP_PAGE_NO starts at 04.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_PAGE_NO                                      = " 03 10 12 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_PROTECTION_STATUS                            = " 03 10 12 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_64BIT_PWD_PARAMETER                          = " 03 10 12 06 01 00 00 ";
  /**
   * NXP_EAS_ID at 07 is two wide, so NXP_PASSWORD_ID comes at 09 and NXP_PASSWORD at 10.
   * NXP_PASSWORD is four wide and ends at 14.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_EAS_ID                                       = " 03 10 12 07 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_PASSWORD_ID                                  = " 03 10 12 09 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_PASSWORD                                     = " 03 10 12 10 04 00 00 ";
  /**
   * STM_PASSWORD_NO at 14 begins where NXP_PASSWORD ends.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_STM_PASSWORD_NO                                  = " 03 10 12 14 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_STM_PASSWORD                                     = " 03 10 12 15 04 00 00 ";
  /**
   * STM_KILL_CODE has the same text as STM_PASSWORD, 15 with fifth field 04, so both names denote
   * one entry. INFO_BYTE follows at 15 + 04 = 19.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_STM_KILL_CODE                                    = " 03 10 12 15 04 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_STM_INFO_BYTE                                    = " 03 10 12 19 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_STM_BLOCK_NO                                     = " 03 10 12 20 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_STM_PROTECT_STATUS                               = " 03 10 12 21 01 00 00 ";
  /**
   * EM_PASSWORD at 22 is four wide and reaches 26. The NXP and INFINEON address and count entries
   * fill 26 to 29.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_EM_PASSWORD                                      = " 03 10 12 22 04 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_DB_ADR                                       = " 03 10 12 26 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_NXP_DB_N                                         = " 03 10 12 27 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_INFINEON_DB_ADR                                  = " 03 10 12 28 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_INFINEON_DB_N                                    = " 03 10 12 29 01 00 00 ";
  /**
   * INFINEON_DB_SIZE opens group 13 at 00, though no constant names 30 or 31 of group 12.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_INFINEON_DB_SIZE                                 = " 03 10 13 00 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_INFINEON_AQM                                     = " 03 10 13 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_TI_DB_SIZE                                       = " 03 10 13 02 01 00 00 ";
  /**
   * TI_EVEN_DB at 03 and TI_ODD_DB at 07 are four wide each: 03 + 04 = 07 and 07 + 04 = 11, where
   * the FUJITSU entry sits.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_TI_EVEN_DB                                       = " 03 10 13 03 04 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_TI_ODD_DB                                        = " 03 10 13 07 04 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_FUJITSU_DATA                                     = " 03 10 13 11 01 00 00 ";
  /**
   * KSW_PASSWORD at 12 is six wide and reaches 18. LOGFLAGS at 18 and LOGPOINTER at 19 follow one
   * wide each.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_PASSWORD                                     = " 03 10 13 12 06 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_LOGFLAGS                                     = " 03 10 13 18 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_LOGPOINTER                                   = " 03 10 13 19 01 00 00 ";
  /**
   * The KSW limit, period and timer entries each step by 02, at 20, 22, 24 and 26. The STM data
   * request follows at 28.
   */
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_LOGLIMITLO                                   = " 03 10 13 20 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_LOGLIMITHI                                   = " 03 10 13 22 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_LOGPERIODE                                   = " 03 10 13 24 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_KSW_TIMERTICKS                                   = " 03 10 13 26 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_REQ_STM_DATA                                         = " 03 10 13 28 01 00 00 ";
  // Response
  public static final String FEDM_ISC_TMP_B1_RSP_STM_DATA                                         = " 03 10 13 29 01 00 00 ";
  // --------------------------------------------------------
  // ISO 14443
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_B2_CMD                                                  = " 03 10 14 00 01 00 00 ";
  /**
   * The B2 command group is 14, with CMD at 00 and MODE at 01.
   */
  public static final String FEDM_ISC_TMP_B2_MODE                                                 = " 03 10 14 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_MODE_ADR                                             = " 03 10 14 01 01 00 03 ";
  /**
   * MODE_ADR at 00 03 and MODE_KL at 03 01 share B2_MODE's first five fields. KL begins exactly
   * where ADR's range ends.
   */
  public static final String FEDM_ISC_TMP_B2_MODE_KL                                              = " 03 10 14 01 01 03 01 ";
  // Request
  public static final String FEDM_ISC_TMP_B2_REQ_UID                                              = " 03 10 15 02 08 00 00 ";
  /**
   * B2_REQ_UID at 02 of group 15 has fifth field 08 and reaches 10, so DB_ADR starts at 10. No
   * constant names 00 or 01 of group 15.
   */
  public static final String FEDM_ISC_TMP_B2_REQ_DB_ADR                                           = " 03 10 15 10 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_ADR                                          = " 03 10 15 11 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_TYPE                                         = " 03 10 15 12 01 00 00 ";
  /**
   * KEY_ADR, KEY_TYPE, DEST_ADR and MF_CMD take 11 to 14, one wide each.
   */
  public static final String FEDM_ISC_TMP_B2_REQ_DEST_ADR                                         = " 03 10 15 13 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_MF_CMD                                           = " 03 10 15 14 01 00 00 ";
  /**
   * OP_VALUE at 15 is four wide and reaches 19, where KEY_INDEX sits.
   */
  public static final String FEDM_ISC_TMP_B2_REQ_OP_VALUE                                         = " 03 10 15 15 04 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_INDEX                                        = " 03 10 15 19 01 00 00 ";
  /**
   * After KEY_INDEX at 19, the B2 requests continue at 00 of group 16. No constant names 20 to 31
   * of group 15.
   */
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_ADR_TAG                                      = " 03 10 16 00 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_ADR_SAM                                      = " 03 10 16 01 01 00 00 ";
  /**
   * AUTH_COUNTER_ADR and KEY_AUTH_SEQUENCE end the B2 requests at 02 and 03 of group 16.
   */
  public static final String FEDM_ISC_TMP_B2_REQ_AUTH_COUNTER_ADR                                 = " 03 10 16 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_B2_REQ_KEY_AUTH_SEQUENCE                                = " 03 10 16 03 01 00 00 ";
  // B1 Response
  public static final String FEDM_ISC_TMP_B1_RSP_DBN                                              = " 03 10 17 00 01 00 00 ";
  /**
   * The B1 responses use group 17. RANDOM_NUMBER at 01 is two wide, so EPC_DATA starts at 03. With
   * fifth field 12, EPC_DATA ends at 15, where EM_EAS_BIT sits.
   */
  public static final String FEDM_ISC_TMP_B1_RSP_NXP_RANDOM_NUMBER                                = " 03 10 17 01 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_NXP_EPC_DATA                                     = " 03 10 17 03 12 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_EM_EAS_BIT                                       = " 03 10 17 15 01 00 00 ";
  /**
   * INFINEON_DB_ADR_E and TI_DB_ADR_E share the text at 17 16, so both names denote one entry.
   * KSW_LOGFLAGS follows at 17.
   */
  public static final String FEDM_ISC_TMP_B1_RSP_INFINEON_DB_ADR_E                                = " 03 10 17 16 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_TI_DB_ADR_E                                      = " 03 10 17 16 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_LOGFLAGS                                     = " 03 10 17 17 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_LOGPOINTER                                   = " 03 10 17 18 01 00 00 ";
  /**
   * The KSW limit, period and timer responses step by 02: 19, 21, 23 and 25. 25 + 02 = 27 is where
   * DB_ADR_E sits.
   */
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_LOGLIMITLO                                   = " 03 10 17 19 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_LOGLIMITHI                                   = " 03 10 17 21 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_LOGPERIODE                                   = " 03 10 17 23 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_KSW_TIMERTICKS                                   = " 03 10 17 25 02 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_DB_ADR_E                                         = " 03 10 17 27 01 00 00 ";
  /**
   * INFINEON_DB_N and INFINEON_DB_SIZE take 28 and 29, the last positions used in group 17.
   */
  public static final String FEDM_ISC_TMP_B1_RSP_INFINEON_DB_N                                    = " 03 10 17 28 01 00 00 ";
  public static final String FEDM_ISC_TMP_B1_RSP_INFINEON_DB_SIZE                                 = " 03 10 17 29 01 00 00 ";
  // --------------------------------------------------------
  // Advanced RM
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_ADV_BRM_SETS                                            = " 03 10 18 00 02 00 00 ";
  /**
   * ADV_BRM_SETS at 00 is two wide, so TRDATA1 starts at 02. Its children take sixth fields 00 to
   * 07, one each, so every position from 00 to 08 is named.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1                                         = " 03 10 18 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_SNR                                     = " 03 10 18 02 01 00 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_DB                                      = " 03 10 18 02 01 01 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_EAS                                     = " 03 10 18 02 01 02 01 ";
  /**
   * DB_MSB at 03 and EAS at 02 fill the positions between DB and ANT, so TRDATA1 has no gaps,
   * unlike the plain BRM TRDATA children.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_DB_MSB                                  = " 03 10 18 02 01 03 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_ANT                                     = " 03 10 18 02 01 04 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_TIME                                    = " 03 10 18 02 01 05 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_DATE                                    = " 03 10 18 02 01 06 01 ";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA1_EXT                                     = " 03 10 18 02 01 07 01 ";
  /**
   * TRDATA2 follows TRDATA1 at 03 and is refined by its own children below.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2                                         = " 03 10 18 03 01 00 00 ";
  /**
   * The TRDATA2 children take IN 00, MAC_ADR 01, AFI 02, ANT_EXT 04, DIR 05 and EXT 07. No child
   * names sixth fields 03 or 06.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_IN                                      = " 03 10 18 03 01 00 01 ";

  /**
   * MAC_ADR, AFI, ANT_EXT and DIR have no outer spaces, while IN and EXT in the same family do, so
   * string comparisons within this family meet both forms.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_MAC_ADR                                 = "03 10 18 03 01 01 01";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_AFI                                     = "03 10 18 03 01 02 01";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_ANT_EXT                                 = "03 10 18 03 01 04 01";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_DIR                                     = "03 10 18 03 01 05 01";
  public static final String FEDM_ISC_TMP_ADV_BRM_TRDATA2_EXT                                     = " 03 10 18 03 01 07 01 ";
  /**
   * RECSETS starts at 05 while TRDATA2 ends at 04, so no constant names 04. RECSETS itself is two
   * wide.
   */
  public static final String FEDM_ISC_TMP_ADV_BRM_RECSETS                                         = " 03 10 18 05 02 00 00 ";
  // --------------------------------------------------------
  // Mode 0x6B
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x6B_MODE                                               = "03 10 19 16 01 00 00";
  /**
   * The 0x6B mode entries occupy group 19 from 16. MODE, RES1, RES2 and TX_CHANNEL are one wide,
   * at 16 to 19.
   */
  public static final String FEDM_ISC_TMP_0x6B_RES1                                               = "03 10 19 17 01 00 00";
  public static final String FEDM_ISC_TMP_0x6B_RES2                                               = "03 10 19 18 01 00 00";
  public static final String FEDM_ISC_TMP_0x6B_TX_CHANNEL                                         = "03 10 19 19 01 00 00";
  /**
   * TX_PERIOD at 20 is two wide and reaches 22. It is the last entry in group 19.
   */
  public static final String FEDM_ISC_TMP_0x6B_TX_PERIOD                                          = "03 10 19 20 02 00 00";
  // --------------------------------------------------------
  // Reader Info
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_READER_INFO_MODE                                        = " 03 10 20 00 01 00 00 ";
  /**
   * READER_INFO at 01 with fifth field 31 covers 01 to 31. SW_MAJOR, SW_MINOR, SW_DEV and HW_TYPE
   * at 01 to 04 are one wide each and lie inside it, so they overlap its first four positions.
   */
  public static final String FEDM_ISC_TMP_READER_INFO                                             = " 03 10 20 01 31 00 00 ";
  public static final String FEDM_ISC_TMP_READER_INFO_SW_MAJOR                                    = " 03 10 20 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_READER_INFO_SW_MINOR                                    = " 03 10 20 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_READER_INFO_SW_DEV                                      = " 03 10 20 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_READER_INFO_HW_TYPE                                     = " 03 10 20 04 01 00 00 ";
  // --------------------------------------------------------
  // 0xA3 - ISO15693 - Authenticate Host
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xA3_MODE                                               = " 03 10 21 00 01 00 00 ";
  /**
   * MODE_LOC refines the 0xA3 mode at 00 01. KEY_INDEX, AUTHENTICATE_MODE and KEY_LEN follow one
   * wide at 01 to 03.
   */
  public static final String FEDM_ISC_TMP_0xA3_MODE_LOC                                           = " 03 10 21 00 01 00 01 ";
  public static final String FEDM_ISC_TMP_0xA3_KEY_INDEX                                          = " 03 10 21 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xA3_AUTHENTICATE_MODE                                  = " 03 10 21 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xA3_KEY_LEN                                            = " 03 10 21 03 01 00 00 ";
  /**
   * KEY at 04 is 24 wide and reaches 28, the last position used in group 21.
   */
  public static final String FEDM_ISC_TMP_0xA3_KEY                                                = " 03 10 21 04 24 00 00 ";
  // --------------------------------------------------------
  // Date & Time
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_DATE_CENTURY                                            = " 03 10 22 00 01 00 00 ";
  /**
   * CENTURY to MINUTE take 00 to 06 of group 22, one each. MILLISECOND at 07 is two wide, so the
   * date and time entries end at 09.
   */
  public static final String FEDM_ISC_TMP_DATE_YEAR                                               = " 03 10 22 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_DATE_MONTH                                              = " 03 10 22 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_DATE_DAY                                                = " 03 10 22 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_DATE_TIMEZONE                                           = " 03 10 22 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_DATE_HOUR                                               = " 03 10 22 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_DATE_MINUTE                                             = " 03 10 22 06 01 00 00 ";
  /**
   * MILLISECOND is the only two-wide entry in the date group.
   */
  public static final String FEDM_ISC_TMP_DATE_MILLISECOND                                        = " 03 10 22 07 02 00 00 ";
  // --------------------------------------------------------
  // Diag Request
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_DIAG_REQ_DATA                                           = "03 10 23 00 01 00 00";
  // --------------------------------------------------------
  // UCODE G2XL Specials
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B0_ACCESS_PW_LENGTH                                     = " 03 10 24 00 01 00 00 ";
  /**
   * The length at 00 and the data at 01 with fifth field 31 fill group 24 up to 32. The B3
   * kill-password, lock-data and access-password groups and the B4 access-password group repeat
   * this length-then-data layout.
   */
  public static final String FEDM_ISC_TMP_B0_ACCESS_PW                                            = " 03 10 24 01 31 00 00 ";
  // --------------------------------------------------------
  // B3 EPC Destroy
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_EPC_DESTROY_MODE                                        = " 03 10 25 00 01 00 00 ";
  /**
   * DESTROY_MODE takes 00 and PASSWORD starts at 02, so no constant names 01. PASSWORD is three
   * wide and ends at 05.
   */
  public static final String FEDM_ISC_TMP_EPC_DESTROY_PASSWORD                                    = " 03 10 25 02 03 00 00 ";
  /**
   * DESTROY_EPC starts group 26 at 00 with fifth field 32. Since 00 + 32 = 32, it fills the whole
   * group.
   */
  public static final String FEDM_ISC_TMP_DESTROY_EPC                                             = " 03 10 26 00 32 00 00 ";
  // --------------------------------------------------------
  // B3 INVENTORY
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_B3_CMD                                                  = " 03 10 27 00 01 00 00 ";
  /**
   * The B3 command group is 27. Its MODE children repeat the B0 layout for ADR at 00 03, and use
   * 03, 04 and 05 for RECOM, EPC_LF and EXT_ADR.
   */
  public static final String FEDM_ISC_TMP_B3_MODE                                                 = " 03 10 27 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_B3_MODE_EXT_ADR                                         = " 03 10 27 01 01 05 01 ";
  public static final String FEDM_ISC_TMP_B3_MODE_RECOM                                           = " 03 10 27 01 01 03 01 ";
  public static final String FEDM_ISC_TMP_B3_MODE_EPC_LF                                          = " 03 10 27 01 01 04 01 ";
  /**
   * MODE_ADR reaches 03, where RECOM begins. The B3 mode children together name sixth fields 00 to
   * 05.
   */
  public static final String FEDM_ISC_TMP_B3_MODE_ADR                                             = " 03 10 27 01 01 00 03 ";
  // Request
  public static final String FEDM_ISC_TMP_B3_REQ_EPC_LEN                                          = " 03 10 28 00 01 00 00 ";
  /**
   * The B3 request group 28 follows the B0 request layout for its first six entries: EPC_LEN 00,
   * BANK 01, DB_ADR_EXT 02 02, DB_ADR 03, DBN 04, DB_SIZE 05.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_BANK                                             = " 03 10 28 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_B3_REQ_BANK_ACCESS_FLAG                                 = " 03 10 28 01 01 07 01 ";
  /**
   * BANK_NR at 00 02 and ACCESS_FLAG at 07 01 refine BANK the same way as in the B0 request group.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_BANK_BANK_NR                                     = " 03 10 28 01 01 00 02 ";
  public static final String FEDM_ISC_TMP_B3_REQ_DB_ADR_EXT                                       = " 03 10 28 02 02 00 00 ";
  /**
   * DB_ADR at 03 overlaps the second position of DB_ADR_EXT, exactly as in the B0 request group.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_DB_ADR                                           = " 03 10 28 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_B3_REQ_DBN                                              = " 03 10 28 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_B3_REQ_DB_SIZE                                          = " 03 10 28 05 01 00 00 ";
  /**
   * TR_TYPE at 06 takes the position the B0 request group gives to CB_ADR. From here the B3
   * requests go their own way.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_TR_TYPE                                          = " 03 10 28 06 01 00 00 ";
  // New Request
  public static final String FEDM_ISC_TMP_B3_REQ_BLOCK_PTR                                        = "03 10 28 07 02 00 00";
  /**
   * BLOCK_PTR at 07 is two wide, so BLOCK_RANGE falls at 09.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_BLOCK_RANGE                                      = "03 10 28 09 01 00 00";
  /**
   * REQ_MASK at 10 is eight wide and reaches 18, where RSP_MASK begins. RSP_MASK is also eight
   * wide and reaches 26.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_MASK                                             = "03 10 28 10 08 00 00";
  /**
   * RSP_MASK sits under the request banner, but its position continues directly from REQ_MASK, so
   * the two masks share group 28 without overlap.
   */
  public static final String FEDM_ISC_TMP_B3_RSP_MASK                                             = "03 10 28 18 08 00 00";

  /**
   * RECOM_BITS at 26 and RSP_DATA_LEN at 27 close group 28. The ninth entry after BLOCK_PTR ends
   * at 28.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_RECOM_BITS                                       = "03 10 28 26 01 00 00";
  public static final String FEDM_ISC_TMP_B3_RSP_DATA_LEN                                         = "03 10 28 27 01 00 00";
  // --------------------------------------------------------
  // B3 WRITE UFlag
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_B3_REQ_UFLAG                                            = "03 10 29 00 01 00 00";
  // Hide UII
  public static final String FEDM_ISC_TMP_B3_REQ_HIDE                                             = "03 10 29 01 02 00 00";
  /**
   * B3_REQ_HIDE at 01 with fifth field 02 covers 01 and 02. Its children split position 01 as 00
   * 05 for NEW_EPC_LEN and 05 01 for EPC.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_HIDE_NEW_EPC_LEN                                 = "03 10 29 01 01 00 05";
  public static final String FEDM_ISC_TMP_B3_REQ_HIDE_EPC                                         = "03 10 29 01 01 05 01";
  // Hide Embedded Data
  public static final String FEDM_ISC_TMP_B3_REQ_HIDE_USER                                        = "03 10 29 02 01 00 01";
  public static final String FEDM_ISC_TMP_B3_REQ_HIDE_TID                                         = "03 10 29 02 01 01 02";

  /**
   * RANGE takes 03 of group 29, the first position after the 01 + 02 span of B3_REQ_HIDE.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_RANGE                                            = "03 10 29 03 01 00 00";
  public static final String FEDM_ISC_TMP_B3_REQ_RESP_FLAG                                        = "03 10 29 04 01 00 00";
  /**
   * RESP_FLAG is refined at sixth fields 00 and 01, one wide each, and TAM follows at 05.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_RESP_FLAG_INC_REP_LEN                            = "03 10 29 04 01 00 01";
  public static final String FEDM_ISC_TMP_B3_REQ_RESP_FLAG_SEN_REP                                = "03 10 29 04 01 01 01";
  public static final String FEDM_ISC_TMP_B3_REQ_TAM                                              = "03 10 29 05 01 00 00";
  // Authenticate
  public static final String FEDM_ISC_TMP_B3_REQ_KEY_ID                                           = "03 10 29 06 01 00 00";
  /**
   * KEY_TYPE at 00 03 and KEY_LOC at 07 01 refine KEY_ID at 06, leaving sixth fields 03 to 06
   * without a named child.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_KEY_ID_KEY_TYPE                                  = "03 10 29 06 01 00 03";
  public static final String FEDM_ISC_TMP_B3_REQ_KEY_ID_KEY_LOC                                   = "03 10 29 06 01 07 01";

  /**
   * PROFILE at 07 and OFFSET at 08 come next. OFFSET is two wide, so BLOCK_COUNT sits at 10 and
   * PROT_MODE at 11.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_PROFILE                                          = "03 10 29 07 01 00 00";
  public static final String FEDM_ISC_TMP_B3_REQ_OFFSET                                           = "03 10 29 08 02 00 00";
  public static final String FEDM_ISC_TMP_B3_REQ_BLOCK_COUNT                                      = "03 10 29 10 01 00 00";
  public static final String FEDM_ISC_TMP_B3_REQ_PROT_MODE                                        = "03 10 29 11 01 00 00";
  // --------------------------------------------------------
  // B3 KILL PASSWORD
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B3_KILL_PW_LENGTH                                       = " 03 10 30 00 01 00 00 ";
  /**
   * The kill-password data at 01 is 31 wide and fills group 30 to 32 behind the length at 00.
   */
  public static final String FEDM_ISC_TMP_B3_KILL_PW                                              = " 03 10 30 01 31 00 00 ";
  // --------------------------------------------------------
  // B3 LOCK DATA
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B3_LOCK_DATA_LENGTH                                     = " 03 10 31 00 01 00 00 ";
  /**
   * The lock data repeats the length-then-31-wide-data layout in group 31.
   */
  public static final String FEDM_ISC_TMP_B3_LOCK_DATA                                            = " 03 10 31 01 31 00 00 ";
  // --------------------------------------------------------
  // B3 ACCESS PASSWORD
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B3_ACCESS_PW_LENGTH                                     = " 03 10 32 00 01 00 00 ";
  /**
   * The B3 access password repeats the same layout in group 32.
   */
  public static final String FEDM_ISC_TMP_B3_ACCESS_PW                                            = " 03 10 32 01 31 00 00 ";
  // --------------------------------------------------------
  // B3 Response
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B3_RSP_DB_EXT_ADR_E                                     = " 03 10 33 00 02 00 00 ";
  /**
   * DB_ADR_E at 01 overlaps the second position of DB_EXT_ADR_E's 00 + 02 span, the same
   * arrangement as the B0 responses.
   */
  public static final String FEDM_ISC_TMP_B3_RSP_DB_ADR_E                                         = " 03 10 33 01 01 00 00 ";
  // --------------------------------------------------------
  // 0x72 Output
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE                                           = "03 10 34 00 01 00 00";
  /**
   * OUT_MODE and OUT_N take 00 and 01 of group 34. The eight output controls fill the rest.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_N                                              = "03 10 34 01 01 00 00";
  // Output Control 1
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_1                                         = "03 10 34 02 01 05 03";
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_1                                           = "03 10 34 02 01 00 04";
  /**
   * S refines the second position of the control with MODE 00 02, FREQ 02 02 and REP 04 04. These
   * meet end to end and reach 08.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_S_1                                            = "03 10 34 03 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_1                                         = "03 10 34 03 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_1                                         = "03 10 34 03 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_1                                          = "03 10 34 03 01 04 04";
  /**
   * TIME is two wide on the third and fourth positions: 04 + 02 = 06, which is where control 2
   * starts.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_1                                         = "03 10 34 04 02 00 00";
  // Output Control 2
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_2                                         = "03 10 34 06 01 05 03";
  /**
   * Control 2 repeats control 1 at fourth fields 06 to 09. Every later control adds four more, so
   * control k starts at 02 + 4 × (k − 1).
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_2                                           = "03 10 34 06 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_2                                            = "03 10 34 07 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_2                                         = "03 10 34 07 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_2                                         = "03 10 34 07 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_2                                          = "03 10 34 07 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_2                                         = "03 10 34 08 02 00 00";
  // Output Control 3
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_3                                         = "03 10 34 10 01 05 03";
  /**
   * Control 3 starts at 02 + 4 × 2 = 10, with S at 11 and TIME at 12 and 13.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_3                                           = "03 10 34 10 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_3                                            = "03 10 34 11 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_3                                         = "03 10 34 11 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_3                                         = "03 10 34 11 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_3                                          = "03 10 34 11 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_3                                         = "03 10 34 12 02 00 00";
  // Output Control 4
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_4                                         = "03 10 34 14 01 05 03";
  /**
   * Control 4 starts at 02 + 4 × 3 = 14 and ends its TIME at 18.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_4                                           = "03 10 34 14 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_4                                            = "03 10 34 15 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_4                                         = "03 10 34 15 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_4                                         = "03 10 34 15 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_4                                          = "03 10 34 15 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_4                                         = "03 10 34 16 02 00 00";
  // Output Control 5
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_5                                         = "03 10 34 18 01 05 03";
  /**
   * Control 5 starts at 18, directly where control 4's TIME ends.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_5                                           = "03 10 34 18 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_5                                            = "03 10 34 19 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_5                                         = "03 10 34 19 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_5                                         = "03 10 34 19 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_5                                          = "03 10 34 19 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_5                                         = "03 10 34 20 02 00 00";
  // Output Control 6
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_6                                         = "03 10 34 22 01 05 03";
  /**
   * Control 6 starts at 22, with S at 23 and TIME reaching 26.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_6                                           = "03 10 34 22 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_6                                            = "03 10 34 23 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_6                                         = "03 10 34 23 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_6                                         = "03 10 34 23 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_6                                          = "03 10 34 23 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_6                                         = "03 10 34 24 02 00 00";
  // Output Control 7
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_7                                         = "03 10 34 26 01 05 03";
  /**
   * Control 7 starts at 26 and its TIME ends at 30.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_7                                           = "03 10 34 26 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_7                                            = "03 10 34 27 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_7                                         = "03 10 34 27 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_7                                         = "03 10 34 27 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_7                                          = "03 10 34 27 01 04 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_7                                         = "03 10 34 28 02 00 00";
  // Output Control 8
  public static final String FEDM_ISC_TMP_0x72_OUT_TYPE_8                                         = "03 10 34 30 01 05 03";
  /**
   * Control 8 starts at 02 + 4 × 7 = 30, and S_8 takes 31, the highest fourth field used in any
   * group.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_NR_8                                           = "03 10 34 30 01 00 04";
  public static final String FEDM_ISC_TMP_0x72_OUT_S_8                                            = "03 10 34 31 01 00 00";
  public static final String FEDM_ISC_TMP_0x72_OUT_MODE_8                                         = "03 10 34 31 01 00 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_FREQ_8                                         = "03 10 34 31 01 02 02";
  public static final String FEDM_ISC_TMP_0x72_OUT_REP_8                                          = "03 10 34 31 01 04 04";
  /**
   * TIME_8 would land at 32, past the highest fourth field used, so it moves to 00 of group 35. It
   * is the only output control whose TIME is not in group 34, and the B4 key entry follows it at
   * 02.
   */
  public static final String FEDM_ISC_TMP_0x72_OUT_TIME_8                                         = "03 10 35 00 02 00 00";
  // --------------------------------------------------------
  // B4 - UCODE G2IL
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B4_REQ_NXP_KEY                                          = "03 10 35 02 16 00 00";
  // --------------------------------------------------------
  // Remote IP Address
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_NTF_REMOTE_IP_ADR                                       = " 03 10 36 00 04 00 00 ";
  /**
   * REMOTE_IP_ADR at 00 is four wide, so IP_PORT_NR starts at 04. IP_PORT_NR is two wide and ends
   * at 06.
   */
  public static final String FEDM_ISC_TMP_NTF_IP_PORT_NR                                          = " 03 10 36 04 02 00 00 ";
  // --------------------------------------------------------
  // B4 - UCODE G2IL
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B4_CMD                                                   ="03 10 37 00 01 00 00";
  /**
   * The B4 group 37 puts CMD, MFR and MODE at 00, 01 and 02. MODE sits one position later than in
   * the B3 command group because MFR takes 01.
   */
  public static final String FEDM_ISC_TMP_B4_MFR                                                   ="03 10 37 01 01 00 00";
  public static final String FEDM_ISC_TMP_B4_MODE                                                  ="03 10 37 02 01 00 00";
  /**
   * The B4 mode children copy the B3 layout: ADR 00 03, EPC_LF 04 01, EXT_ADR 05 01.
   */
  public static final String FEDM_ISC_TMP_B4_MODE_EXT_ADR                                          ="03 10 37 02 01 05 01";
  public static final String FEDM_ISC_TMP_B4_MODE_EPC_LF                                           ="03 10 37 02 01 04 01";
  public static final String FEDM_ISC_TMP_B4_MODE_ADR                                              ="03 10 37 02 01 00 03";
  /**
   * The B4 requests continue in group 37 rather than a separate group, from EPC_LEN at 03.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_EPC_LEN                                           ="03 10 37 03 01 00 00";
  public static final String FEDM_ISC_TMP_B4_REQ_BANK                                              ="03 10 37 04 01 00 00";
  /**
   * ACCESS_FLAG at 07 01 and BANK_NR at 00 02 refine BANK as in the B0 and B3 request groups.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_BANK_ACCESS_FLAG                                  ="03 10 37 04 01 07 01";
  public static final String FEDM_ISC_TMP_B4_REQ_BANK_BANK_NR                                      ="03 10 37 04 01 00 02";
  /**
   * DB_ADR_EXT at 05 is two wide, so DB_ADR at 06 overlaps its second position. DBN follows at 07.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_DB_ADR_EXT                                        ="03 10 37 05 02 00 00";
  public static final String FEDM_ISC_TMP_B4_REQ_DB_ADR                                            ="03 10 37 06 01 00 00";
  public static final String FEDM_ISC_TMP_B4_REQ_DBN                                               ="03 10 37 07 01 00 00";
  /**
   * NXP_EAS and NXP_QUIET_BIT take 08 and 09, one wide each.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_NXP_EAS                                           ="03 10 37 08 01 00 00";
  public static final String FEDM_ISC_TMP_B4_REQ_NXP_QUIET_BIT                                     ="03 10 37 09 01 00 00";
  /**
   * CONFIG_WORD at 10 is two wide, and it is the only B4 string that starts with a space, so its
   * form differs from its neighbours. KEY_TYPE follows at 12.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_NXP_CONFIG_WORD                                   =" 03 10 37 10 02 00 00";
  public static final String FEDM_ISC_TMP_B4_REQ_NXP_KEY_TYPE                                      ="03 10 37 12 01 00 00";
  // --------------------------------------------------------
  // 77 ACK
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_77_COUNTER1                                             ="03 10 38 00 04 00 00";
  /**
   * The four counters of group 38 are four wide each, at 00, 04, 08 and 12, so BUS_ADDR follows at
   * 12 + 04 = 16.
   */
  public static final String FEDM_ISC_TMP_77_COUNTER2                                             ="03 10 38 04 04 00 00";
  public static final String FEDM_ISC_TMP_77_COUNTER3                                             ="03 10 38 08 04 00 00";
  public static final String FEDM_ISC_TMP_77_COUNTER4                                             ="03 10 38 12 04 00 00";
  public static final String FEDM_ISC_TMP_77_BUS_ADDR                                             ="03 10 38 16 01 00 00";
  // --------------------------------------------------------
  // B4 ACCESS PASSWORD
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B4_ACCESS_PW_LENGTH                                     ="03 10 39 00 01 00 00";
  /**
   * The B4 access password repeats the length-then-31-wide-data layout in group 39.
   */
  public static final String FEDM_ISC_TMP_B4_ACCESS_PW                                            ="03 10 39 01 31 00 00";
  // --------------------------------------------------------
  // B4 Response
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B4_RSP_DB_EXT_ADR_E                                     ="03 10 40 00 02 00 00";
  /**
   * DB_ADR_E at 01 overlaps the second position of DB_EXT_ADR_E. CONFIG_WORD then follows at 02,
   * two wide.
   */
  public static final String FEDM_ISC_TMP_B4_RSP_DB_ADR_E                                         ="03 10 40 01 01 00 00";
  public static final String FEDM_ISC_TMP_B4_RSP_NXP_CONFIG_WORD                                  ="03 10 40 02 02 00 00";
  // --------------------------------------------------------
  // 0xC1
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_0xC1_CMD                                                = " 03 10 41 00 01 00 00 ";
  /**
   * The 0xC1 command and mode take 00 and 01 of group 41.
   */
  public static final String FEDM_ISC_TMP_0xC1_MODE                                               = " 03 10 41 01 01 00 00 ";
  // File
  public static final String FEDM_ISC_TMP_0xC1_APP_ID                                             = " 03 10 41 02 03 00 00 ";
  /**
   * From APP_ID on, each 0xC1 constant has a 0xC3 partner with the same fields, so both commands
   * name the same entries in groups 41 and 42. APP_ID is the one pair where the 0xC3 text lacks
   * the outer spaces, so those two strings are not equal.
   */
  public static final String FEDM_ISC_TMP_0xC3_APP_ID                                             = "03 10 41 02 03 00 00";
  /**
   * APP_ID is three wide from 02, so KEY_INDEX lands at 05. KEY_NO, FILE_NO and FILE_COMM_SETTINGS
   * follow one wide at 06 to 08.
   */
  public static final String FEDM_ISC_TMP_0xC1_KEY_INDEX                                          = " 03 10 41 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_KEY_INDEX                                          = " 03 10 41 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_KEY_NO                                             = " 03 10 41 06 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_KEY_NO                                             = " 03 10 41 06 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_FILE_NO                                            = " 03 10 41 07 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_FILE_NO                                            = " 03 10 41 07 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_FILE_COMM_SETTINGS                                 = " 03 10 41 08 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_FILE_COMM_SETTINGS                                 = " 03 10 41 08 01 00 00 ";
  /**
   * FILE_OFFSET, FILE_DATA_LEN, RECORD_OFFSET, NO_OF_RECORDS and RECORD_SIZE are each three wide,
   * at 09, 12, 15, 18 and 21.
   */
  public static final String FEDM_ISC_TMP_0xC1_FILE_OFFSET                                        = " 03 10 41 09 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_FILE_OFFSET                                        = " 03 10 41 09 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_FILE_DATA_LEN                                      = " 03 10 41 12 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_FILE_DATA_LEN                                      = " 03 10 41 12 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_RECORD_OFFSET                                      = " 03 10 41 15 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_RECORD_OFFSET                                      = " 03 10 41 15 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_NO_OF_RECORDS                                      = " 03 10 41 18 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_NO_OF_RECORDS                                      = " 03 10 41 18 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_RECORD_SIZE                                        = " 03 10 41 21 03 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_RECORD_SIZE                                        = " 03 10 41 21 03 00 00 ";
  /**
   * CREDIT_VALUE at 24 and DEBIT_VALUE at 28 are four wide. DEBIT ends at 28 + 04 = 32, the end of
   * group 41.
   */
  public static final String FEDM_ISC_TMP_0xC1_CREDIT_VALUE                                       = " 03 10 41 24 04 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_CREDIT_VALUE                                       = " 03 10 41 24 04 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_DEBIT_VALUE                                        = " 03 10 41 28 04 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_DEBIT_VALUE                                        = " 03 10 41 28 04 00 00 ";
  /**
   * After group 41 fills at 32, the run continues at 00 of group 42 with FILE_ACCESS_RIGHTS, which
   * is two wide.
   */
  public static final String FEDM_ISC_TMP_0xC1_FILE_ACCESS_RIGHTS                                 = " 03 10 42 00 02 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_FILE_ACCESS_RIGHTS                                 = " 03 10 42 00 02 00 00 ";
  /**
   * NEW_KEY_SETTINGS, KEY_NO_TB_CHANGED, NEW_KEY_VERSION and KEY_LEN take 02 to 05, one wide each.
   */
  public static final String FEDM_ISC_TMP_0xC1_NEW_KEY_SETTINGS                                   = " 03 10 42 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_NEW_KEY_SETTINGS                                   = " 03 10 42 02 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_KEY_NO_TB_CHANGED                                  = " 03 10 42 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_KEY_NO_TB_CHANGED                                  = " 03 10 42 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_NEW_KEY_VERSION                                    = " 03 10 42 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_NEW_KEY_VERSION                                    = " 03 10 42 04 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC1_KEY_LEN                                            = " 03 10 42 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_KEY_LEN                                            = " 03 10 42 05 01 00 00 ";
  /**
   * OLD_KEY at 06 is 24 wide and reaches 30.
   */
  public static final String FEDM_ISC_TMP_0xC1_OLD_KEY                                            = " 03 10 42 06 24 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_OLD_KEY                                            = " 03 10 42 06 24 00 00 ";
  /**
   * NEW_KEY, with fifth field 24, would start at 30 of group 42 and pass 32. It opens group 43 at
   * 00 instead, so no constant names 30 or 31 of group 42.
   */
  public static final String FEDM_ISC_TMP_0xC1_NEW_KEY                                            = " 03 10 43 00 24 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_NEW_KEY                                            = " 03 10 43 00 24 00 00 ";
  // Error
  public static final String FEDM_ISC_TMP_0xC1_ERROR_SOURCE                                       = " 03 10 44 00 01 00 00 ";
  /**
   * The 0xC1 and 0xC3 error entries are separate in group 44. Each source is one wide and each
   * code two wide, so 0xC1 covers 00 to 02 and 0xC3 covers 03 to 05.
   */
  public static final String FEDM_ISC_TMP_0xC1_ERROR_CODE                                         = " 03 10 44 01 02 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_ERROR_SOURCE                                       = " 03 10 44 03 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC3_ERROR_CODE                                         = " 03 10 44 04 02 00 00 ";
  // --------------------------------------------------------
  // 0xC2
  // --------------------------------------------------------
  // Command
  public static final String FEDM_ISC_TMP_0xC2_CMD                                                = " 03 10 45 00 01 00 00 ";
  /**
   * The 0xC2 command and mode take 00 and 01 of group 45. KEY_INDEX follows at 02.
   */
  public static final String FEDM_ISC_TMP_0xC2_MODE                                               = " 03 10 45 01 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_KEY_INDEX                                          = " 03 10 45 02 01 00 00 ";
  /**
   * AES_KEY_BLOCK_NO at 03 is two wide, so PCD_CAP_LEN lands at 05. PCD_CAP at 06 is six wide and
   * reaches 12.
   */
  public static final String FEDM_ISC_TMP_0xC2_AES_KEY_BLOCK_NO                                   = " 03 10 45 03 02 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_PCD_CAP_LEN                                        = " 03 10 45 05 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_PCD_CAP                                            = " 03 10 45 06 06 00 00 ";
  /**
   * BLOCK_NO at 12 is two wide and reaches 14.
   */
  public static final String FEDM_ISC_TMP_0xC2_BLOCK_NO                                           = " 03 10 45 12 02 00 00 ";
  /**
   * EXT and LENGTH share the text at 45 14, so the two names denote one entry. SRC_BLOCK_NO
   * follows at 15.
   */
  public static final String FEDM_ISC_TMP_0xC2_EXT                                                = " 03 10 45 14 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_LENGTH                                             = " 03 10 45 14 01 00 00 ";
  /**
   * SRC_BLOCK_NO and DST_BLOCK_NO are two wide each, at 15 and 17, so DB_ADR comes at 19.
   */
  public static final String FEDM_ISC_TMP_0xC2_SRC_BLOCK_NO                                       = " 03 10 45 15 02 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_DST_BLOCK_NO                                       = " 03 10 45 17 02 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_DB_ADR                                             = " 03 10 45 19 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_KEY_TYPE                                           = " 03 10 45 20 01 00 00 ";
  public static final String FEDM_ISC_TMP_0xC2_KEY_NO                                             = " 03 10 45 21 01 00 00 ";
  /**
   * VALUE at 22 is four wide and ends the 0xC2 command entries at 26.
   */
  public static final String FEDM_ISC_TMP_0xC2_VALUE                                              = " 03 10 45 22 04 00 00 ";
  // Error
  public static final String FEDM_ISC_TMP_0xC2_ERROR_SOURCE                                       = " 03 10 47 00 01 00 00 ";
  /**
   * The 0xC2 errors are in group 47. No constant names group 46. The source is one wide and the
   * code two wide from 01.
   */
  public static final String FEDM_ISC_TMP_0xC2_ERROR_CODE                                         = " 03 10 47 01 02 00 00 ";
  // --------------------------------------------------------
  // 0xAD
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xAD_MODE                                               = " 03 10 48 00 01 00 00";
  /**
   * MODE, KEY_TYPE and KEY_LEN take 00 to 02 of group 48. Like the 0xAE and 0xC3 mode entries,
   * these strings have a leading space and no trailing one.
   */
  public static final String FEDM_ISC_TMP_0xAD_KEY_TYPE                                           = " 03 10 48 01 01 00 00";
  public static final String FEDM_ISC_TMP_0xAD_KEY_LEN                                            = " 03 10 48 02 01 00 00";
  /**
   * KEY at 03 with fifth field 32 reaches 35, beyond the 32 at which other groups stop. The 0xAE
   * group that follows starts at 50, not 49.
   */
  public static final String FEDM_ISC_TMP_0xAD_KEY                                                = " 03 10 48 03 32 00 00";
  // --------------------------------------------------------
  // 0xAE
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xAE_MODE                                               = " 03 10 50 00 01 00 00";
  /**
   * The 0xAE entries copy the 0xAD layout exactly in group 50: three one-wide entries, then a
   * 32-wide KEY from 03.
   */
  public static final String FEDM_ISC_TMP_0xAE_KEY_TYPE                                           = " 03 10 50 01 01 00 00";
  public static final String FEDM_ISC_TMP_0xAE_KEY_LEN                                            = " 03 10 50 02 01 00 00";
  public static final String FEDM_ISC_TMP_0xAE_KEY                                                = " 03 10 50 03 32 00 00";
  // --------------------------------------------------------
  // 0x8B WRITE CFG ADR
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0x8B_WRITE_CFG_ADR                                      = " 03 10 64 00 02 00 00 ";
  // --------------------------------------------------------
  // Mode 0xC3
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xC3_CMD                                                =" 03 10 75 00 01 00 00";
  /**
   * The 0xC3 mode entries fill group 75 from 00. MODE through SAM_DIV_INPUT_LEN run one wide from
   * 01 to 08.
   */
  public static final String FEDM_ISC_TMP_0xC3_MODE                                               =" 03 10 75 01 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SLOT_NO                                            =" 03 10 75 02 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_TIMEOUT                                            =" 03 10 75 03 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_DESFIRE_AUTH_MODE                                  =" 03 10 75 04 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_AUTH_MODE                                      =" 03 10 75 05 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_NO                                         =" 03 10 75 06 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_VERSION                                    =" 03 10 75 07 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_DIV_INPUT_LEN                                  =" 03 10 75 08 01 00 00";
  /**
   * SAM_DIV_INPUT at 09 is 16 wide and reaches 25, where SAM_KEY_COMP_METHOD sits.
   */
  public static final String FEDM_ISC_TMP_0xC3_SAM_DIV_INPUT                                      =" 03 10 75 09 16 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_COMP_METHOD                                =" 03 10 75 25 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_CFG                                            =" 03 10 75 26 01 00 00";
  /**
   * The current-key and new-key number and version entries take 27 to 30, one wide each, after
   * SAM_CFG at 26.
   */
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_NO_CURRENT_KEY                             =" 03 10 75 27 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_VERSION_CURRENT_KEY                        =" 03 10 75 28 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_NO_NEW_KEY                                 =" 03 10 75 29 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_SAM_KEY_VERSION_NEW_KEY                            =" 03 10 75 30 01 00 00";
  // --------------------------------------------------------
  // Mode 0xC3 Application
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xC3_PICC_LEVEL_FLAGS                                   =" 03 10 76 00 01 00 00";
  /**
   * The three flag entries and the two key-settings entries fill 00 to 04 of group 76, one wide
   * each.
   */
  public static final String FEDM_ISC_TMP_0xC3_APPLICATION_LEVEL_FLAGS                            =" 03 10 76 01 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_DATA_MANIPULATION_FLAGS                            =" 03 10 76 02 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_KEY_SETTINGS1                                      =" 03 10 76 03 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_KEY_SETTINGS2                                      =" 03 10 76 04 01 00 00";
  /**
   * ISO7816_FILE_ID at 05 is two wide, so DF_NAME_LEN sits at 07. DF_NAME at 08 is 16 wide and
   * reaches 24.
   */
  public static final String FEDM_ISC_TMP_0xC3_ISO7816_FILE_ID                                    =" 03 10 76 05 02 00 00";
  public static final String FEDM_ISC_TMP_0xC3_ISO7816_DF_NAME_LEN                                =" 03 10 76 07 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_ISO7816_DF_NAME                                    =" 03 10 76 08 16 00 00";
  /**
   * The 0x6E option, config and default key version, and the limited-credit flag, take 24 to 27.
   */
  public static final String FEDM_ISC_TMP_0xC3_0x6E_OPTION                                        =" 03 10 76 24 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_0x6E_CONFIG                                        =" 03 10 76 25 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_0x6E_DEFAULT_KEY_VERSION                           =" 03 10 76 26 01 00 00";
  public static final String FEDM_ISC_TMP_0xC3_LIMITITED_CREDIT_ENABLED                           =" 03 10 76 27 01 00 00";
  /**
   * FILE_SIZE opens group 77 three wide. DEFAULT_KEY follows at 03 with fifth field 24 and reaches
   * 27.
   */
  public static final String FEDM_ISC_TMP_0xC3_FILE_SIZE                                          =" 03 10 77 00 03 00 00";
  public static final String FEDM_ISC_TMP_0xC3_0x6E_DEFAULT_KEY                                   =" 03 10 77 03 24 00 00";
  /**
   * USER_DEF_ATS at 00 of group 78 is 20 wide. LOWER_LIMIT, UPPER_LIMIT and VALUE follow at 20, 24
   * and 28, four wide each, and VALUE ends at 32.
   */
  public static final String FEDM_ISC_TMP_0xC3_0x6E_USER_DEF_ATS                                  =" 03 10 78 00 20 00 00";
  public static final String FEDM_ISC_TMP_0xC3_LOWER_LIMIT                                        =" 03 10 78 20 04 00 00";
  public static final String FEDM_ISC_TMP_0xC3_UPPER_LIMIT                                        =" 03 10 78 24 04 00 00";
  public static final String FEDM_ISC_TMP_0xC3_VALUE                                              =" 03 10 78 28 04 00 00";
  // --------------------------------------------------------
  // ACU Links
  // --------------------------------------------------------
  // IDS Requests
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_PASSWORD_LEVEL                             ="03 10 79 00 01 00 00";
  /**
   * After PASSWORD_LEVEL at 00, every 0xB1 request is four wide: PASSWORD 01, LOG_MODE 05,
   * LOG_LIMITS 09, EXT_CAL_DATA 13, INT_CAL_DATA 17, START_TIME 21.
   */
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_PASSWORD                                   ="03 10 79 01 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_LOG_MODE                                   ="03 10 79 05 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_LOG_LIMITS                                 ="03 10 79 09 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_EXT_CAL_DATA                               ="03 10 79 13 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_INT_CAL_DATA                               ="03 10 79 17 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_START_TIME                                 ="03 10 79 21 04 00 00";
  /**
   * INIT_DATA at 25 ends the 0xB1 requests at 29.
   */
  public static final String FEDM_ISC_TMP_0xB1_REQ_IDS_INIT_DATA                                  ="03 10 79 25 04 00 00";
  // IDS Response
  // 79 24h
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_START_TIME                                 ="03 10 80 00 04 00 00";
  // 79 13h
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_LOG_LIMITS                                 ="03 10 80 04 04 00 00";
  // 79 14h
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_LOG_MODE                                   ="03 10 80 08 04 00 00";
  /**
   * Every 0xB1 response in group 80 is four wide, at 00, 04 and so on up to 28. The last ends at
   * 32, so BATTERY_LEVEL moves to group 81.
   */
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_DELAY_TIME                                 ="03 10 80 12 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_MEAS_STATE                                 ="03 10 80 16 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_LIMITS_COUNTER                             ="03 10 80 20 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_INT_CAL_DATA                               ="03 10 80 24 04 00 00";
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_EXT_CAL_DATA                               ="03 10 80 28 04 00 00";
  /**
   * BATTERY_LEVEL at 00 of group 81 is one wide, and MEAS_TEMP at 01 is two wide.
   */
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_BATTERY_LEVEL                              ="03 10 81 00 01 00 00";
  public static final String FEDM_ISC_TMP_0xB1_RSP_IDS_MEAS_TEMP                                  ="03 10 81 01 02 00 00";
  // --------------------------------------------------------
  // ACU Links v3
  // --------------------------------------------------------
  // IDS (DL) Requests
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_PASSWORD_LEVEL                             ="03 10 82 00 01 00 00";
  /**
   * PASSWORD at 01 of group 82 is four wide. LOG_MODE at 05 is three wide, so LOG_LIMITS starts at
   * 08.
   */
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_PASSWORD                                   ="03 10 82 01 04 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_LOG_MODE                                   ="03 10 82 05 03 00 00";
  /**
   * LOG_LIMITS is five wide, 08 + 05 = 13, where SFE_PARA starts with a width of two.
   */
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_LOG_LIMITS                                 ="03 10 82 08 05 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_SFE_PARA                                   ="03 10 82 13 02 00 00";
  /**
   * CAL_DATA at 15 is seven wide and reaches 22. START_TIME at 22 is four wide, and
   * BATTERY_RETRIGGER takes 26.
   */
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_CAL_DATA                                   ="03 10 82 15 07 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_START_TIME                                 ="03 10 82 22 04 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_BATTERY_RETRIGGER                          ="03 10 82 26 01 00 00";
  /**
   * The 0xB4 requests continue in group 83. The two SL blocks are four wide at 00 and 04, and
   * DELAY_TIME and APP_DATA are two wide at 08 and 10.
   */
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_SL_BLOCK_0                                 ="03 10 83 00 04 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_SL_BLOCK_1                                 ="03 10 83 04 04 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_DELAY_TIME                                 ="03 10 83 08 02 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_APP_DATA                                   ="03 10 83 10 02 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_SENSOR_VALUE                               ="03 10 83 12 01 00 00";
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_SUB_COMMAND                                ="03 10 83 13 01 00 00";
  /**
   * PAYLOAD at 14 is eight wide and reaches 22, after SENSOR_VALUE at 12 and SUB_COMMAND at 13.
   */
  public static final String FEDM_ISC_TMP_0xB4_REQ_IDS_PAYLOAD                                    ="03 10 83 14 08 00 00";
  // IDS (DL) Responses
  // 84 23h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_START_TIME                                 ="03 10 84 00 04 00 00";
  // 84 14h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_LOG_LIMITS                                 ="03 10 84 04 05 00 00";
  // 84 15h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_LOG_MODE                                   ="03 10 84 09 01 00 00";
  // 84 17h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_LOG_INTERVAL                               ="03 10 84 10 02 00 00";
  // 84 18h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_DELAY_TIME                                 ="03 10 84 12 02 00 00";
  // 84 01h, 84 03h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_APP_DATA                                   ="03 10 84 14 02 00 00";
  // 84 19h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_LIMITS_COUNTER                             ="03 10 84 16 04 00 00";
  // 84 1Ch
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_SYSTEM_STATUS                              ="03 10 84 20 04 00 00";
  /**
   * The SL blocks in the response group take 24 and 28, four wide each, so group 84 ends at 32.
   */
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_SL_BLOCK_0                                 ="03 10 84 24 04 00 00";
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_SL_BLOCK_1                                 ="03 10 84 28 04 00 00";
  // 85 1Eh
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_CURRENT_SHELF_LIFE                         ="03 10 85 00 03 00 00";
  /**
   * STATUS_FLAG at 03 is one wide, after the three-wide CURRENT_SHELF_LIFE. CAL_DATA is seven wide
   * from 04 and reaches 11.
   */
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_STATUS_FLAG                                ="03 10 85 03 01 00 00";
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_CAL_DATA                                   ="03 10 85 04 07 00 00";
  // 85 18h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_SFE_PARA                                   ="03 10 85 11 02 00 00";
  // 85 1Ah
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_BATTERY_LEVEL                               ="03 10 85 13 02 00 00";
  // 85 08h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_SENSOR_INFO                                ="03 10 85 15 02 00 00";
  // 85 20h
  public static final String FEDM_ISC_TMP_0xB4_RSP_IDS_PAYLOAD                                    ="03 10 85 17 08 00 00";
  // --------------------------------------------------------
  // NXP ISO 15693 Commands
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xB5_REQ_CMD                                            ="03 10 86 00 01 00 00";
  /**
   * The NXP ISO 15693 requests use group 86, with CMD and MFR at 00 and 01.
   */
  public static final String FEDM_ISC_TMP_0xB5_REQ_MFR                                            ="03 10 86 01 01 00 00";
  /**
   * PWD_AUTH at 02 is four wide, so the three one-wide read-counter and fast-read entries take 06
   * to 08, and CTE_ADR takes 09.
   */
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_PWD_AUTH                                   ="03 10 86 02 04 00 00";
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_READ_CNT_ADR                               ="03 10 86 06 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_FAST_READ_START_ADR                        ="03 10 86 07 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_FAST_READ_DB_N                            ="03 10 86 08 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_CTE_ADR                                    ="03 10 86 09 01 00 00";
  /**
   * VCSL_IID at 10 is 16 wide and reaches 26. VCSL_PCDCAPS at 26 is four wide and ends at 30.
   */
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_VCSL_IID                                   ="03 10 86 10 16 00 00";
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_VCSL_PCDCAPS                               ="03 10 86 26 04 00 00";
  // Responses
  public static final String FEDM_ISC_TMP_0xB5_RSP_STATUS                                         ="03 10 87 00 01 00 00";
  /**
   * The responses use group 87, with STATUS and ISO_ERROR at 00 and 01.
   */
  public static final String FEDM_ISC_TMP_0xB5_RSP_ISO_ERROR                                      ="03 10 87 01 01 00 00";
  /**
   * PACK at 02 is two wide and READ_CNT_COUNTER at 04 is four wide, so the fast-read response
   * entries start at 08.
   */
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_PACK                                       ="03 10 87 02 02 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_READ_CNT_COUNTER                           ="03 10 87 04 04 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_FAST_READ_DB_N                             ="03 10 87 08 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_FAST_READ_DB_SIZE                          ="03 10 87 09 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_CTE_VALID                                  ="03 10 87 10 01 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_VCSL_VCTID                                 ="03 10 87 11 01 00 00";
  /**
   * PROD_INFO at 12 is eight wide and reaches 20. READ_SIG then fills group 88 from 00 to 32.
   */
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_PROD_INFO                                  ="03 10 87 12 08 00 00";
  public static final String FEDM_ISC_TMP_0xB5_RSP_NXP_READ_SIG                                   ="03 10 88 00 32 00 00";
  // NACK Commands
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_INCR_CNT_ADR                               ="03 10 89 00 01 00 00";
  /**
   * INCR_CNT_ADR at 00 of group 89 is one wide. INC_VAL follows at 01, four wide.
   */
  public static final String FEDM_ISC_TMP_0xB5_REQ_NXP_INCR_CNT_INC_VAL                           ="03 10 89 01 04 00 00";

  // --------------------------------------------------------
  // New UID structure for analyzing UID
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_B0_REQ_UID                                             ="03 10 110 00 96 00 00";
  /**
   * These UID and EPC entries use three-digit third fields, 110, 113 and 116, each three apart,
   * with a fifth field of 96. 96 = 3 × 32, the width a full group such as READ_SIG at 88 00 32
   * takes.
   */
  public static final String FEDM_ISC_TMP_B3_REQ_EPC                                             ="03 10 113 00 96 00 00";
  /**
   * B4_REQ_EPC at 116 keeps the three-group step of the two entries before it, and all three start
   * at 00.
   */
  public static final String FEDM_ISC_TMP_B4_REQ_EPC                                             ="03 10 116 00 96 00 00";
  // --------------------------------------------------------
  // 0xC3 - Response Data Output
  // --------------------------------------------------------
  public static final String FEDM_ISC_TMP_0xC3_RSP_DATA_LEN                                       = " 03 10 129 00 02 00 00";
  /**
   * RSP_DATA_LEN at 129 00 is two wide, so RSP_DATA follows at 02. Both strings have a leading
   * space and no trailing one.
   */
  public static final String FEDM_ISC_TMP_0xC3_RSP_DATA                                           = " 03 10 129 02 01 00 00";
}
