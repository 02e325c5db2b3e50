/*
 * Defines string key constants for reader configuration settings, grouped by nested interfaces
 * that mirror the structure of the key names. Each constant's value spells out its own nesting
 * path from OperatingMode down to the field, joined with dots. For example,
 * OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime holds exactly
 * "OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime". The file has no methods, state or
 * call order; code elsewhere only reads these values. Because every field is a compile-time
 * constant String, the compiler inlines its value into each referencing class, so changing a value
 * only takes effect after those classes are recompiled too.
 */
package de.obdeto.ReaderConfig;

/**
 * Holds constants and nested interfaces only, with no methods. The same simple names recur under
 * several modes, such as Filter.TransponderValidTime under AccessMode, ScanMode, NotificationMode
 * and BufferedReadMode. Referring to a key through its full nesting path, for example
 * OperatingMode.AccessMode.Filter.TransponderValidTime, is what tells these apart, since a
 * single-type import of a short name like Filter would stand for only one of them.
 */
public interface OperatingMode {
    /**
     * The value is "OperatingMode.Mode", a key one level shorter than AccessMode.Mode
     * ("OperatingMode.AccessMode.Mode"). The two never collide even though both fields are named
     * Mode.
     */
    public static final String Mode = "OperatingMode.Mode";
    /**
     * A top-level key beside Mode, not inside any mode-specific group. Its value keeps the field's
     * exact mixed case, and a lookup that compares strings must match that case exactly.
     */
    public static final String EMVco = "OperatingMode.EMVco";

    /**
     * Payment contains no constants itself, only the girogo group. Every payment key therefore has
     * at least four dot-separated segments, starting with "OperatingMode.Payment.girogo".
     */
    public interface Payment{
        public interface girogo{
            /**
             * The girogo keys sit directly in the girogo group, while SmartCard below adds one
             * more level, so its Enable key is longer than these two.
             */
            public static final String PaymentAck = "OperatingMode.Payment.girogo.PaymentAck";
            public static final String CreditDisplay = "OperatingMode.Payment.girogo.CreditDisplay";

            /**
             * The field name Enable is reused across several groups: here, Miscellaneous.Logging,
             * both KeepAlive groups and the three Trigger groups. Only the prefix in the value
             * separates them.
             */
            public interface SmartCard{
                public static final String Enable = "OperatingMode.Payment.girogo.SmartCard.Enable";
            }
        }
    }
    /**
     * This Miscellaneous sits at the top level. Two other groups with the same simple name exist,
     * BufferedReadMode.Miscellaneous and the Miscellaneous inside AccessMode.DataSource and
     * NotificationMode.DataSource, and each produces different key prefixes.
     */
    public interface Miscellaneous{
        public interface Logging{
            /**
             * The value is "OperatingMode.Miscellaneous.Logging.Enable". Nothing in it ties the
             * key to any particular reader mode.
             */
            public static final String Enable = "OperatingMode.Miscellaneous.Logging.Enable";
        }
        /**
         * Holds three keys. DataBlockNo names a single block, while NoOfDataBlocks is also the
         * name of fields in the AccessMode, ScanMode, NotificationMode and BufferedReadMode
         * DataSource groups, with different values.
         */
        public interface TransponderIdentification{
            public static final String Source = "OperatingMode.Miscellaneous.TransponderIdentification.Source";
            public static final String DataBlockNo = "OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo";
            /**
             * This is the same field name as AccessMode.DataSource.NoOfDataBlocks but a different
             * string: "OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks"
             * against "OperatingMode.AccessMode.DataSource.NoOfDataBlocks".
             */
            public static final String NoOfDataBlocks = "OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks";
        }
        /**
         * HF holds no keys of its own, only ReaderSynchronization. Each synchronization key
         * therefore has five segments ahead of the field name.
         */
        public interface HF{
            /**
             * Holds five keys. Two of them carry the Enable_ or Is_ prefix in the field name
             * itself, and that prefix shows up unchanged in the value.
             */
            public interface ReaderSynchronization{
                /**
                 * The underscore is part of the field name and of the value,
                 * "…ReaderSynchronization.Enable_Synchronization". A lookup by string must keep
                 * it.
                 */
                public static final String Enable_Synchronization = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.Enable_Synchronization";
                public static final String Is_Master = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.Is_Master";
                public static final String SwitchCondition = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.SwitchCondition";
                public static final String RfOffCondition = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.RfOffCondition";
                /**
                 * The last of the five synchronization keys. Like the others, its value is built
                 * only from its nesting path and field name.
                 */
                public static final String SynchronizationTimeout = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.SynchronizationTimeout";
            }
        }
    }

    /**
     * AccessMode groups keys under seven parts: the Mode constant plus the Transmission, Filter,
     * DataSource, DataSelector and AccessControl groups. Parallel groups exist under ScanMode,
     * NotificationMode and BufferedReadMode, but their key sets are not identical. Code that
     * builds keys for one mode by swapping the prefix cannot assume a matching constant exists in
     * another mode.
     */
    public interface AccessMode{
        /**
         * Its value is "OperatingMode.AccessMode.Mode", distinct from the top-level
         * "OperatingMode.Mode".
         */
        public static final String Mode = "OperatingMode.AccessMode.Mode";

        /**
         * Transmission here has Destination, KeepAlive and DataLayout.
         * NotificationMode.Transmission has no DataLayout, but adds NotifyTrigger,
         * TimeTriggeredTime, DataSetsLimit and Enable_Acknowledge.
         */
        public interface Transmission{
            public interface Destination{
                /**
                 * PortNumber also appears under NotificationMode.Transmission.Destination and
                 * NotificationMode.GatePeopleCounter.Transmission.Destination. These are three
                 * separate keys with three different values.
                 */
                public static final String PortNumber = "OperatingMode.AccessMode.Transmission.Destination.PortNumber";
                public static final String ConnectionHoldTime = "OperatingMode.AccessMode.Transmission.Destination.ConnectionHoldTime";

                /**
                 * This IPv4 group has only IPAddress. The NotificationMode counterpart also has
                 * TCP_UserTimeout.
                 */
                public interface IPv4{
                    public static final String IPAddress = "OperatingMode.AccessMode.Transmission.Destination.IPv4.IPAddress";
                }
            }
            /**
             * The key set here matches NotificationMode.Transmission.KeepAlive exactly (Enable and
             * IntervalTime); only the mode segment of the value differs.
             */
            public interface KeepAlive{
                public static final String Enable = "OperatingMode.AccessMode.Transmission.KeepAlive.Enable";
                public static final String IntervalTime = "OperatingMode.AccessMode.Transmission.KeepAlive.IntervalTime";
            }
            /**
             * Four keys appear only under AccessMode: IDD, TimeStamp, Status and Input. No other
             * mode declares a DataLayout group.
             */
            public interface DataLayout{
                public static final String IDD = "OperatingMode.AccessMode.Transmission.DataLayout.IDD";
                public static final String TimeStamp = "OperatingMode.AccessMode.Transmission.DataLayout.TimeStamp";
                public static final String Status = "OperatingMode.AccessMode.Transmission.DataLayout.Status";
                public static final String Input = "OperatingMode.AccessMode.Transmission.DataLayout.Input";
            }
        }
        /**
         * AccessMode's filter keys differ from those of the other modes. This group has Access,
         * Input and Alarm event switches plus EventNotification, while NotificationMode and
         * BufferedReadMode use per-input Enable_Input1Event through Enable_Input5Event switches.
         */
        public interface Filter{
            public static final String TransponderValidTime = "OperatingMode.AccessMode.Filter.TransponderValidTime";
            public static final String Enable_EventNotification = "OperatingMode.AccessMode.Filter.Enable_EventNotification";
            public static final String Enable_AccessEvent = "OperatingMode.AccessMode.Filter.Enable_AccessEvent";
            public static final String Enable_InputEvent = "OperatingMode.AccessMode.Filter.Enable_InputEvent";
            public static final String Enable_AlarmEvent = "OperatingMode.AccessMode.Filter.Enable_AlarmEvent";
        }
        /**
         * This DataSource has no BankNo. The ScanMode, NotificationMode and BufferedReadMode
         * DataSource groups each have one, so a BankNo lookup with an AccessMode prefix has no
         * constant to use.
         */
        public interface DataSource{
            public static final String FirstDataBlock = "OperatingMode.AccessMode.DataSource.FirstDataBlock";
            public static final String NoOfDataBlocks = "OperatingMode.AccessMode.DataSource.NoOfDataBlocks";
            public static final String ByteOrderOfData = "OperatingMode.AccessMode.DataSource.ByteOrderOfData";
            public static final String FirstByte = "OperatingMode.AccessMode.DataSource.FirstByte";
            public static final String NoOfBytes = "OperatingMode.AccessMode.DataSource.NoOfBytes";

            /**
             * Three nested levels, Miscellaneous, ISO_14443 and Part4, wrap one key. That gives
             * the deep value
             * "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData".
             */
            public interface Miscellaneous{
                public interface ISO_14443{
                    public interface Part4{
                        /**
                         * This shares its field name with DataSource.ByteOrderOfData a few lines
                         * above, but the value is separate. Setting one key does not touch the
                         * other key's string.
                         */
                        public static final String ByteOrderOfData = "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData";
                    }
                }
            }
            /**
             * AccessMode's Mifare group covers Plus, Classic, Ultralight and DESFire. ScanMode's
             * Mifare group covers only DESFire and Classic.
             */
            public interface Mifare{
                public interface Plus{
                    /**
                     * SecurityLevel3 has nine keys, including its own FirstByte and NoOfBytes.
                     * Those are separate from the DataSource-level FirstByte and NoOfBytes
                     * declared higher up.
                     */
                    public interface SecurityLevel3{
                        public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.Enable_Authentication";
                        public static final String KeyType = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.KeyType";
                        public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.ReaderKeyIndex";
                        public static final String ReadCommand = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.ReadCommand";
                        public static final String BlockNumber = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.BlockNumber";
                        public static final String Ext = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.Ext";
                        public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.AppID";
                        public static final String FirstByte = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.FirstByte";
                        public static final String NoOfBytes = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.NoOfBytes";
                    }
                    /**
                     * SecurityLevel1 has two keys, both also present under SecurityLevel3 by field
                     * name: Enable_Authentication and ReaderKeyIndex.
                     */
                    public interface SecurityLevel1{
                        public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel1.Enable_Authentication";
                        public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel1.ReaderKeyIndex";
                    }
                }

                /**
                 * The Classic keys are AppID, KeyAddress and KeyType. The same three names appear
                 * under ScanMode and NotificationMode Classic with those modes' prefixes.
                 */
                public interface Classic{
                    public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.Classic.AppID";
                    public static final String KeyAddress = "OperatingMode.AccessMode.DataSource.Mifare.Classic.KeyAddress";
                    public static final String KeyType = "OperatingMode.AccessMode.DataSource.Mifare.Classic.KeyType";
                }

                /**
                 * Ultralight has two keys. The NotificationMode Ultralight group has the same two
                 * names with its own prefix.
                 */
                public interface Ultralight{
                    public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Ultralight.Enable_Authentication";
                    public static final String KeyAddress = "OperatingMode.AccessMode.DataSource.Mifare.Ultralight.KeyAddress";
                }
                /**
                 * This DESFire group has eight keys starting with Enable_Authentication.
                 * ScanMode's DESFire group has no Enable_Authentication but adds FileLength, so
                 * the two sets differ by one key each way.
                 */
                public interface DESFire{
                    public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.Enable_Authentication";
                    public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.AppID";
                    public static final String KeyNumber = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.KeyNumber";
                    public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.ReaderKeyIndex";
                    public static final String FileType = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileType";
                    public static final String FileNumber = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileNumber";
                    public static final String FileCommSettings = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileCommSettings";
                    public static final String FileOffset = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileOffset";
                }
            }
        }
        /**
         * AccessMode's selector has only UID and Data. The ScanMode, NotificationMode and
         * BufferedReadMode selectors also have Selector, EAS, AntennaNo, Time, Date and further
         * keys.
         */
        public interface DataSelector{
            public static final String UID = "OperatingMode.AccessMode.DataSelector.UID";
            public static final String Data = "OperatingMode.AccessMode.DataSelector.Data";
        }
        /**
         * These two keys, OnlineRequest and RequestTimeout, appear only under AccessMode.
         */
        public interface AccessControl{
            public static final String OnlineRequest = "OperatingMode.AccessMode.AccessControl.OnlineRequest";
            public static final String RequestTimeout = "OperatingMode.AccessMode.AccessControl.RequestTimeout";
        }
    }

    /**
     * ScanMode groups its keys under Interface, Trigger, EAS, Filter, DataFormat, DataSource and
     * DataSelector.
     */
    public interface ScanMode{
        /**
         * A field may be named Interface because Java keywords are lowercase and case-sensitive.
         * The value ends in ".Interface" with a capital I.
         */
        public static final String Interface = "OperatingMode.ScanMode.Interface";

        /**
         * ScanMode's Trigger has a Mode key that the NotificationMode and BufferedReadMode Trigger
         * groups lack. Otherwise the three share Enable, Condition,
         * Enable_UnlimitTransponderValidTime and the same input sources.
         */
        public interface Trigger{
            public static final String Enable = "OperatingMode.ScanMode.Trigger.Enable";
            /**
             * Its value is "OperatingMode.ScanMode.Trigger.Mode". It is unrelated to
             * ScanMode.DataSelector.Mode, which is a nested group rather than a key.
             */
            public static final String Mode = "OperatingMode.ScanMode.Trigger.Mode";
            public static final String Condition = "OperatingMode.ScanMode.Trigger.Condition";
            public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.ScanMode.Trigger.Enable_UnlimitTransponderValidTime";

            /**
             * Source and Input add two levels that hold no keys of their own. Inputs No1 to No5
             * each carry exactly two keys, TriggerUse and HoldTime.
             */
            public interface Source{
                public interface Input{
                    /**
                     * The input number is part of the type name, so it appears in the value as a
                     * segment like "No1". Code that builds these keys from an index must produce
                     * that form, for example "…Input.No" + 1 + ".HoldTime".
                     */
                    public interface No1{
                        public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No1.TriggerUse";
                        public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No1.HoldTime";
                    }
                    public interface No2{
                        public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No2.TriggerUse";
                        public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No2.HoldTime";
                    }
                    public interface No3{
                        public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No3.TriggerUse";
                        public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime";
                    }
                    public interface No4{
                        public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No4.TriggerUse";
                        public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No4.HoldTime";
                    }
                    /**
                     * No5 is the highest input group under ScanMode.Trigger, which gives ten input
                     * keys in total. NotificationMode and BufferedReadMode declare the same ten
                     * under their own prefixes.
                     */
                    public interface No5{
                        public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No5.TriggerUse";
                        public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No5.HoldTime";
                    }
                }
            }
        }
        /**
         * The key names AlarmMode and TagType repeat under NotificationMode.EAS and
         * BufferedReadMode.EAS, each with its own mode prefix.
         */
        public interface EAS{
            public static final String AlarmMode = "OperatingMode.ScanMode.EAS.AlarmMode";
            public static final String TagType = "OperatingMode.ScanMode.EAS.TagType";
        }

        /**
         * ResponseMode appears here and under HostMode.Filter, with values differing in the mode
         * segment. TransponderValidTime appears under every mode's Filter except HostMode's.
         */
        public interface Filter{
            public static final String ResponseMode = "OperatingMode.ScanMode.Filter.ResponseMode";
            public static final String TransponderValidTime = "OperatingMode.ScanMode.Filter.TransponderValidTime";
        }

        /**
         * DataFormat exists only under ScanMode. It declares sixteen keys covering a bus address
         * prefix, the format, header characters, separator characters, end characters and
         * UidInBcd.
         */
        public interface DataFormat{
            public static final String BusAddressPrefix = "OperatingMode.ScanMode.DataFormat.BusAddressPrefix";
            public static final String Format = "OperatingMode.ScanMode.DataFormat.Format";
            /**
             * The user header character keys run from UserHeaderChar1 to UserHeaderChar4, four
             * numbered keys alongside this count key.
             */
            public static final String NoOfUserHeaderChars = "OperatingMode.ScanMode.DataFormat.NoOfUserHeaderChars";
            public static final String UserHeaderChar1 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar1";
            public static final String UserHeaderChar2 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar2";
            public static final String UserHeaderChar3 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar3";
            public static final String UserHeaderChar4 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar4";
            public static final String SeparationChar = "OperatingMode.ScanMode.DataFormat.SeparationChar";
            public static final String UserSeparationChar = "OperatingMode.ScanMode.DataFormat.UserSeparationChar";
            public static final String EndChar = "OperatingMode.ScanMode.DataFormat.EndChar";
            /**
             * The end characters have a count key, an unnumbered UserEndChar, and numbered
             * UserEndChar1 to UserEndChar3. The unnumbered key is a separate string from
             * UserEndChar1.
             */
            public static final String NoOfUserEndChars = "OperatingMode.ScanMode.DataFormat.NoOfUserEndChars";
            public static final String UserEndChar = "OperatingMode.ScanMode.DataFormat.UserEndChar";
            public static final String UserEndChar1 = "OperatingMode.ScanMode.DataFormat.UserEndChar1";
            public static final String UserEndChar2 = "OperatingMode.ScanMode.DataFormat.UserEndChar2";
            public static final String UserEndChar3 = "OperatingMode.ScanMode.DataFormat.UserEndChar3";
            /**
             * The acronym stays exactly as written in the value, "…DataFormat.UidInBcd".
             */
            public static final String UidInBcd = "OperatingMode.ScanMode.DataFormat.UidInBcd";
        }

        /**
         * ScanMode's DataSource has six keys, including BankNo. AccessMode's DataSource does not
         * have BankNo.
         */
        public interface DataSource{
            public static final String BankNo = "OperatingMode.ScanMode.DataSource.BankNo";
            public static final String FirstDataBlock = "OperatingMode.ScanMode.DataSource.FirstDataBlock";
            public static final String NoOfDataBlocks = "OperatingMode.ScanMode.DataSource.NoOfDataBlocks";
            public static final String ByteOrderOfData = "OperatingMode.ScanMode.DataSource.ByteOrderOfData";
            public static final String FirstByte = "OperatingMode.ScanMode.DataSource.FirstByte";
            public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.NoOfBytes";
            /**
             * Only DESFire and Classic exist here; there is no Plus or Ultralight group under
             * ScanMode.
             */
            public interface Mifare{
                public interface DESFire{
                    public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.AppID";
                    public static final String KeyNumber = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.KeyNumber";
                    public static final String ReaderKeyIndex = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.ReaderKeyIndex";
                    public static final String FileType = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileType";
                    public static final String FileNumber = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileNumber";
                    public static final String FileCommSettings = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileCommSettings";
                    public static final String FileOffset = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileOffset";
                    /**
                     * FileLength is the one DESFire key found only under ScanMode. Neither
                     * AccessMode's nor NotificationMode's DESFire group declares it.
                     */
                    public static final String FileLength = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileLength";
                }
                public interface Classic{
                    public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.Classic.AppID";
                    public static final String KeyAddress = "OperatingMode.ScanMode.DataSource.Mifare.Classic.KeyAddress";
                    public static final String KeyType = "OperatingMode.ScanMode.DataSource.Mifare.Classic.KeyType";
                }
            }
        }
        /**
         * ScanMode's selector has eleven keys. MifareAppID appears only here, while MacAddress and
         * AFI appear in other modes' selectors but not in this one.
         */
        public interface DataSelector{
            public static final String Selector = "OperatingMode.ScanMode.DataSelector.Selector";
            public static final String UID = "OperatingMode.ScanMode.DataSelector.UID";
            public static final String Data = "OperatingMode.ScanMode.DataSelector.Data";
            public static final String EAS = "OperatingMode.ScanMode.DataSelector.EAS";
            public static final String AntennaNo = "OperatingMode.ScanMode.DataSelector.AntennaNo";
            public static final String Time = "OperatingMode.ScanMode.DataSelector.Time";
            public static final String Date = "OperatingMode.ScanMode.DataSelector.Date";
            public static final String InputEvents = "OperatingMode.ScanMode.DataSelector.InputEvents";
            public static final String MifareAppID = "OperatingMode.ScanMode.DataSelector.MifareAppID";
            public static final String Direction = "OperatingMode.ScanMode.DataSelector.Direction";
            public static final String RSSI = "OperatingMode.ScanMode.DataSelector.RSSI";
            /**
             * A nested group named Mode can sit beside the other fields because DataSelector
             * declares no field called Mode. Its keys therefore carry the segment
             * ".DataSelector.Mode.".
             */
            public interface Mode{
                public static final String Enable_AntennaPool = "OperatingMode.ScanMode.DataSelector.Mode.Enable_AntennaPool";
                /**
                 * Enable_IndependentTransmission exists only in ScanMode's selector Mode group.
                 * The NotificationMode and BufferedReadMode Mode groups have just
                 * Enable_AntennaPool and ReadCompleteBank.
                 */
                public static final String Enable_IndependentTransmission = "OperatingMode.ScanMode.DataSelector.Mode.Enable_IndependentTransmission";
                public static final String ReadCompleteBank = "OperatingMode.ScanMode.DataSelector.Mode.ReadCompleteBank";
            }
        }
    }

    /**
     * NotificationMode has the largest key set of the modes. It adds InputMessage and a
     * GatePeopleCounter group on top of Transmission, EAS, Trigger, Filter, DataSource and
     * DataSelector groups.
     */
    public interface NotificationMode{
        public static final String InputMessage = "OperatingMode.NotificationMode.InputMessage";
        /**
         * Besides Destination and KeepAlive, this Transmission declares four keys of its own that
         * AccessMode.Transmission does not have.
         */
        public interface Transmission{
            public static final String NotifyTrigger = "OperatingMode.NotificationMode.Transmission.NotifyTrigger";
            public static final String TimeTriggeredTime = "OperatingMode.NotificationMode.Transmission.TimeTriggeredTime";
            public static final String DataSetsLimit = "OperatingMode.NotificationMode.Transmission.DataSetsLimit";
            public static final String Enable_Acknowledge = "OperatingMode.NotificationMode.Transmission.Enable_Acknowledge";
            /**
             * Destination here has PortNumber and ConnectionHoldTime like AccessMode's, plus both
             * an IPv4 and an IPv6 group.
             */
            public interface Destination{
                public static final String PortNumber = "OperatingMode.NotificationMode.Transmission.Destination.PortNumber";
                public static final String ConnectionHoldTime = "OperatingMode.NotificationMode.Transmission.Destination.ConnectionHoldTime";
                public interface IPv4{
                    public static final String IPAddress = "OperatingMode.NotificationMode.Transmission.Destination.IPv4.IPAddress";
                    /**
                     * This IPv4 group holds one key more than AccessMode's IPv4 group. The
                     * underscore in TCP_UserTimeout is kept in the value.
                     */
                    public static final String TCP_UserTimeout = "OperatingMode.NotificationMode.Transmission.Destination.IPv4.TCP_UserTimeout";
                }
                /**
                 * The IPv6 group declares no constants, so no IPv6 key can be referenced through
                 * it.
                 */
                public interface IPv6{

                }
            }
            /**
             * The key set here (Enable, IntervalTime) is the same as
             * AccessMode.Transmission.KeepAlive; only the mode segment in the value differs.
             */
            public interface KeepAlive{
                public static final String Enable = "OperatingMode.NotificationMode.Transmission.KeepAlive.Enable";
                public static final String IntervalTime = "OperatingMode.NotificationMode.Transmission.KeepAlive.IntervalTime";
            }
        }
        /**
         * These are the same two field names as ScanMode.EAS and BufferedReadMode.EAS, with values
         * prefixed "OperatingMode.NotificationMode.EAS.".
         */
        public interface EAS{
            public static final String AlarmMode = "OperatingMode.NotificationMode.EAS.AlarmMode";
            public static final String TagType = "OperatingMode.NotificationMode.EAS.TagType";
        }
        /**
         * This Trigger has no Mode key, unlike ScanMode.Trigger. Its other keys and its five input
         * groups mirror ScanMode's under this mode's prefix.
         */
        public interface Trigger{
            public static final String Enable = "OperatingMode.NotificationMode.Trigger.Enable";
            public static final String Condition = "OperatingMode.NotificationMode.Trigger.Condition";
            public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.NotificationMode.Trigger.Enable_UnlimitTransponderValidTime";
            public interface Source{
                public interface Input{
                    /**
                     * The input layout is the same as ScanMode's, so for example No1.HoldTime here
                     * is "OperatingMode.NotificationMode.Trigger.Source.Input.No1.HoldTime".
                     */
                    public interface No1{
                        public static final String TriggerUse = "OperatingMode.NotificationMode.Trigger.Source.Input.No1.TriggerUse";
                        public static final String HoldTime = "OperatingMode.NotificationMode.Trigger.Source.Input.No1.HoldTime";
                    }
                    public interface No2{
                        public static final String TriggerUse = "OperatingMode.NotificationMode.Trigger.Source.Input.No2.TriggerUse";
                        public static final String HoldTime = "OperatingMode.NotificationMode.Trigger.Source.Input.No2.HoldTime";
                    }
                    public interface No3{
                        public static final String TriggerUse = "OperatingMode.NotificationMode.Trigger.Source.Input.No3.TriggerUse";
                        public static final String HoldTime = "OperatingMode.NotificationMode.Trigger.Source.Input.No3.HoldTime";
                    }
                    public interface No4{
                        public static final String TriggerUse = "OperatingMode.NotificationMode.Trigger.Source.Input.No4.TriggerUse";
                        public static final String HoldTime = "OperatingMode.NotificationMode.Trigger.Source.Input.No4.HoldTime";
                    }
                    public interface No5{
                        public static final String TriggerUse = "OperatingMode.NotificationMode.Trigger.Source.Input.No5.TriggerUse";
                        public static final String HoldTime = "OperatingMode.NotificationMode.Trigger.Source.Input.No5.HoldTime";
                    }
                }
            }
        }
        /**
         * The eight filter keys here match BufferedReadMode.Filter name for name. Only the mode
         * segment separates them, for example
         * "OperatingMode.NotificationMode.Filter.Enable_Input3Event" against
         * "OperatingMode.BufferedReadMode.Filter.Enable_Input3Event".
         */
        public interface Filter{
            public static final String TransponderValidTime = "OperatingMode.NotificationMode.Filter.TransponderValidTime";
            public static final String Enable_Input1Event = "OperatingMode.NotificationMode.Filter.Enable_Input1Event";
            public static final String Enable_Input2Event = "OperatingMode.NotificationMode.Filter.Enable_Input2Event";
            public static final String Enable_Input3Event = "OperatingMode.NotificationMode.Filter.Enable_Input3Event";
            public static final String Enable_Input4Event = "OperatingMode.NotificationMode.Filter.Enable_Input4Event";
            public static final String Enable_Input5Event = "OperatingMode.NotificationMode.Filter.Enable_Input5Event";
            public static final String Enable_TriggerEvent = "OperatingMode.NotificationMode.Filter.Enable_TriggerEvent";
            public static final String Enable_TimeoutEvent = "OperatingMode.NotificationMode.Filter.Enable_TimeoutEvent";
        }
        /**
         * This DataSource combines BankNo from the ScanMode style with the Miscellaneous and full
         * Mifare subgroups of the AccessMode style.
         */
        public interface DataSource{
            public static final String BankNo = "OperatingMode.NotificationMode.DataSource.BankNo";
            public static final String FirstDataBlock = "OperatingMode.NotificationMode.DataSource.FirstDataBlock";
            public static final String NoOfDataBlocks = "OperatingMode.NotificationMode.DataSource.NoOfDataBlocks";
            public static final String ByteOrderOfData = "OperatingMode.NotificationMode.DataSource.ByteOrderOfData";
            public static final String FirstByte = "OperatingMode.NotificationMode.DataSource.FirstByte";
            public static final String NoOfBytes = "OperatingMode.NotificationMode.DataSource.NoOfBytes";

            public interface Miscellaneous{
                public interface ISO_14443{
                    public interface Part4{
                        public static final String ByteOrderOfData = "OperatingMode.NotificationMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData";
                    }
                }
            }
            /**
             * NotificationMode's Mifare group has the same four families as AccessMode's: Plus,
             * Classic, Ultralight and DESFire. The key names inside each family match as well.
             */
            public interface Mifare{
                public interface Plus{
                    public interface SecurityLevel3{
                        public static final String Enable_Authentication = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.Enable_Authentication";
                        public static final String KeyType = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.KeyType";
                        public static final String ReaderKeyIndex = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.ReaderKeyIndex";
                        public static final String ReadCommand = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.ReadCommand";
                        public static final String BlockNumber = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.BlockNumber";
                        public static final String Ext = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.Ext";
                        public static final String AppID = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.AppID";
                        public static final String FirstByte = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.FirstByte";
                        public static final String NoOfBytes = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.NoOfBytes";
                    }
                    public interface SecurityLevel1{
                        public static final String Enable_Authentication = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel1.Enable_Authentication";
                        public static final String ReaderKeyIndex = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel1.ReaderKeyIndex";
                    }
                }
                public interface Classic{
                    public static final String AppID = "OperatingMode.NotificationMode.DataSource.Mifare.Classic.AppID";
                    public static final String KeyAddress = "OperatingMode.NotificationMode.DataSource.Mifare.Classic.KeyAddress";
                    public static final String KeyType = "OperatingMode.NotificationMode.DataSource.Mifare.Classic.KeyType";
                }

                public interface Ultralight{
                    public static final String Enable_Authentication = "OperatingMode.NotificationMode.DataSource.Mifare.Ultralight.Enable_Authentication";
                    public static final String KeyAddress = "OperatingMode.NotificationMode.DataSource.Mifare.Ultralight.KeyAddress";
                }

                /**
                 * The eight DESFire keys match AccessMode's DESFire group by name. Like that
                 * group, there is no FileLength key here.
                 */
                public interface DESFire{
                    public static final String Enable_Authentication = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.Enable_Authentication";
                    public static final String AppID = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.AppID";
                    public static final String KeyNumber = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.KeyNumber";
                    public static final String ReaderKeyIndex = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.ReaderKeyIndex";
                    public static final String FileType = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.FileType";
                    public static final String FileNumber = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.FileNumber";
                    public static final String FileCommSettings = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.FileCommSettings";
                    public static final String FileOffset = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.FileOffset";
                }
            }
        }
        /**
         * NotificationMode's selector has twelve keys. MacAddress appears only here, and AFI also
         * appears in BufferedReadMode's selector.
         */
        public interface DataSelector{
            public static final String Selector = "OperatingMode.NotificationMode.DataSelector.Selector";
            public static final String UID = "OperatingMode.NotificationMode.DataSelector.UID";
            public static final String Data = "OperatingMode.NotificationMode.DataSelector.Data";
            public static final String EAS = "OperatingMode.NotificationMode.DataSelector.EAS";
            public static final String AntennaNo = "OperatingMode.NotificationMode.DataSelector.AntennaNo";
            public static final String Time = "OperatingMode.NotificationMode.DataSelector.Time";
            public static final String Date = "OperatingMode.NotificationMode.DataSelector.Date";
            public static final String InputEvents = "OperatingMode.NotificationMode.DataSelector.InputEvents";
            /**
             * MacAddress is a selector key of NotificationMode alone. BufferedReadMode's selector,
             * which otherwise matches this one closely, does not declare it.
             */
            public static final String MacAddress = "OperatingMode.NotificationMode.DataSelector.MacAddress";
            public static final String AFI = "OperatingMode.NotificationMode.DataSelector.AFI";
            public static final String Direction = "OperatingMode.NotificationMode.DataSelector.Direction";
            public static final String RSSI = "OperatingMode.NotificationMode.DataSelector.RSSI";

            /**
             * This Mode group has Enable_AntennaPool and ReadCompleteBank, without ScanMode's
             * Enable_IndependentTransmission.
             */
            public interface Mode{
                public static final String Enable_AntennaPool = "OperatingMode.NotificationMode.DataSelector.Mode.Enable_AntennaPool";
                public static final String ReadCompleteBank = "OperatingMode.NotificationMode.DataSelector.Mode.ReadCompleteBank";
            }
        }
        /**
         * GatePeopleCounter nests Transmission, Destination and IPv4 groups for just two keys,
         * PortNumber and IPAddress. This gives the longest prefixes under NotificationMode.
         */
        public interface GatePeopleCounter{
            public interface Transmission{
                public interface Destination{
                    public static final String PortNumber = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.PortNumber";
                    public interface IPv4{
                        public static final String IPAddress = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.IPv4.IPAddress";
                    }
                }
            }
        }
    }

    /**
     * BufferedReadMode has no Transmission group. Its keys cover Miscellaneous, EAS, Trigger,
     * Filter, DataSource and DataSelector.
     */
    public interface BufferedReadMode{
        public interface Miscellaneous{
            /**
             * NoRfReset is the only key in this Miscellaneous group. Its value is distinct from
             * the top-level Miscellaneous keys.
             */
            public static final String NoRfReset = "OperatingMode.BufferedReadMode.Miscellaneous.NoRfReset";
        }
        public interface EAS{
            public static final String AlarmMode = "OperatingMode.BufferedReadMode.EAS.AlarmMode";
            public static final String TagType = "OperatingMode.BufferedReadMode.EAS.TagType";
        }
        /**
         * The trigger keys mirror NotificationMode.Trigger exactly, with five inputs holding
         * TriggerUse and HoldTime each, under the prefix
         * "OperatingMode.BufferedReadMode.Trigger.".
         */
        public interface Trigger{
            public static final String Enable = "OperatingMode.BufferedReadMode.Trigger.Enable";
            public static final String Condition = "OperatingMode.BufferedReadMode.Trigger.Condition";
            public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.BufferedReadMode.Trigger.Enable_UnlimitTransponderValidTime";
            public interface Source{
                public interface Input{
                    public interface No1{
                        public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.TriggerUse";
                        public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.HoldTime";
                    }
                    public interface No2{
                        public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.TriggerUse";
                        public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.HoldTime";
                    }
                    public interface No3{
                        public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.TriggerUse";
                        public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.HoldTime";
                    }
                    public interface No4{
                        public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.TriggerUse";
                        public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.HoldTime";
                    }
                    public interface No5{
                        public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.TriggerUse";
                        public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.HoldTime";
                    }
                }
            }
        }
        /**
         * These are the same eight filter key names as NotificationMode.Filter.
         */
        public interface Filter{
            public static final String TransponderValidTime = "OperatingMode.BufferedReadMode.Filter.TransponderValidTime";
            public static final String Enable_Input1Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input1Event";
            public static final String Enable_Input2Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input2Event";
            public static final String Enable_Input3Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input3Event";
            public static final String Enable_Input4Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input4Event";
            public static final String Enable_Input5Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input5Event";
            public static final String Enable_TriggerEvent = "OperatingMode.BufferedReadMode.Filter.Enable_TriggerEvent";
            public static final String Enable_TimeoutEvent = "OperatingMode.BufferedReadMode.Filter.Enable_TimeoutEvent";
        }
        /**
         * This DataSource has only four keys: BankNo, FirstDataBlock, NoOfDataBlocks and
         * ByteOrderOfData. It has no FirstByte, NoOfBytes or Mifare subgroups, unlike the other
         * modes' DataSource groups.
         */
        public interface DataSource{
            public static final String BankNo = "OperatingMode.BufferedReadMode.DataSource.BankNo";
            public static final String FirstDataBlock = "OperatingMode.BufferedReadMode.DataSource.FirstDataBlock";
            public static final String NoOfDataBlocks = "OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks";
            public static final String ByteOrderOfData = "OperatingMode.BufferedReadMode.DataSource.ByteOrderOfData";
        }
        /**
         * This selector has eleven keys. It matches NotificationMode's selector except that there
         * is no MacAddress here.
         */
        public interface DataSelector{
            public static final String Selector = "OperatingMode.BufferedReadMode.DataSelector.Selector";
            public static final String UID = "OperatingMode.BufferedReadMode.DataSelector.UID";
            public static final String Data = "OperatingMode.BufferedReadMode.DataSelector.Data";
            public static final String EAS = "OperatingMode.BufferedReadMode.DataSelector.EAS";
            public static final String AntennaNo = "OperatingMode.BufferedReadMode.DataSelector.AntennaNo";
            public static final String Time = "OperatingMode.BufferedReadMode.DataSelector.Time";
            public static final String Date = "OperatingMode.BufferedReadMode.DataSelector.Date";
            public static final String InputEvents = "OperatingMode.BufferedReadMode.DataSelector.InputEvents";
            public static final String AFI = "OperatingMode.BufferedReadMode.DataSelector.AFI";
            public static final String Direction = "OperatingMode.BufferedReadMode.DataSelector.Direction";
            public static final String RSSI = "OperatingMode.BufferedReadMode.DataSelector.RSSI";
            /**
             * This Mode group has the same two keys as NotificationMode.DataSelector.Mode.
             */
            public interface Mode{
                public static final String Enable_AntennaPool = "OperatingMode.BufferedReadMode.DataSelector.Mode.Enable_AntennaPool";
                public static final String ReadCompleteBank = "OperatingMode.BufferedReadMode.DataSelector.Mode.ReadCompleteBank";
            }
        }
    }

    /**
     * HostMode has the fewest keys of the modes: InventoryAbortCondition and a one-key Filter
     * group.
     */
    public interface HostMode{
        /**
         * This key sits directly under HostMode. Its value has only three segments,
         * "OperatingMode.HostMode.InventoryAbortCondition".
         */
        public static final String InventoryAbortCondition = "OperatingMode.HostMode.InventoryAbortCondition";
        public interface Filter{
            /**
             * This shares the field name ResponseMode with ScanMode.Filter, but its value is
             * "OperatingMode.HostMode.Filter.ResponseMode".
             */
            public static final String ResponseMode = "OperatingMode.HostMode.Filter.ResponseMode";
        }
    }
}
