package de.obdeto.TagHandler;

/**
 * Plain holder for tag information: UID, AFI, IC reference and memory size.
 */
public class FedmIscTagHandler_ISO15693_TagInfoResult
{
  /** uid buffer */
  public String         uid;

  /** AFI value */
  public byte			AFI;

  /** IC reference */
  public byte			icRef;

    /**	memory size */
  public int 			memSize;


}
