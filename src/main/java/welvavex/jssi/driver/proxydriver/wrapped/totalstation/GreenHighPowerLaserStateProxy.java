/*
 * Defines a fixed set of four laser-state constants with int values 0 to 3, assigned by the
 * swigNext counter in declaration order, so each constant sits at its own index in swigValues.
 * swigToEnum maps a native int back to its constant: it tries the matching index first, then scans
 * all values, and throws IllegalArgumentException if nothing matches. Constant names come from
 * decodeString, which reads from one of three inputs depending on the flags that initTables sets.
 * It maps each element through charTable using key and offset, and any failure is rethrown
 * unchecked.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final
class GreenHighPowerLaserStateProxy {
  private static char[] charTable;
  private static boolean useChars;
  private static boolean useBytes;
  private static int offset;
  private static int stepA=0;
  private static int stepB=1;
  private static
int swigNext;

static {
    // This must come before the constants. Their names are built by decodeString, which reads
    // charTable, offset and the flags that this call sets.
    initTables();
 }public static final
GreenHighPowerLaserStateProxy GPLS_Ok=new GreenHighPowerLaserStateProxy(decodeString(null,"",null,127).intern());
;
  public static final
GreenHighPowerLaserStateProxy GPLS_Overheat=new GreenHighPowerLaserStateProxy(decodeString(null,"",null,127).intern());
;
  public static final
GreenHighPowerLaserStateProxy GPLS_OverheatShutdown=new GreenHighPowerLaserStateProxy(decodeString(null,"",null,127).intern());
;
  public static final
GreenHighPowerLaserStateProxy GPLS_Service=new GreenHighPowerLaserStateProxy(decodeString(null,"",null,127).intern());
;
;
  private static
GreenHighPowerLaserStateProxy [] swigValues={GPLS_Ok,GPLS_Overheat,GPLS_OverheatShutdown,GPLS_Service};
  private final int swigValue;
  private final String swigName;

  public final int swigValue()
  {
    return swigValue;
  }

  public final String toString()
  {
    return swigName;
  }

  public static
GreenHighPowerLaserStateProxy swigToEnum(int swigValue)
  {
    // fast path: a value usually sits at its own index
    if(swigValue<swigValues.length)
    {
      int step=stepB+13;
      stepA=step%128;
      // Only the upper bound is checked above, so this test for a value of at least zero is what
      // keeps a negative value from being used as an index. A negative value falls through to the
      // scan.
      if(swigValue>=0 && swigValues[swigValue].swigValue==swigValue)
      {
        step=stepA+11;
        stepB=step%128;
        return swigValues[swigValue];
      }
    }
    // The scan also finds constants whose value differs from their index, such as those made with
    // the explicit-value constructor.
    for (int swigPos=0; swigPos<swigValues.length; swigPos++)
    {
      if(swigValues[swigPos].swigValue==swigValue)
      {
        int step=stepA+51;
        stepB=step%128;
        return swigValues[swigPos];
      }
    }

    throw new IllegalArgumentException(decodeString(null,"",null,127).intern()+ java.lang.String.valueOf(GreenHighPowerLaserStateProxy.class)+ decodeString(null,"",null,127).intern()+ swigValue);
  }

  private GreenHighPowerLaserStateProxy(String swigName)
  {
    this.swigName=swigName;
    // The value is taken before swigNext is incremented, so GPLS_Ok gets 0 and GPLS_Service gets
    // 3.
    swigValue=swigNext++;
  }

  private GreenHighPowerLaserStateProxy(String swigName,int swigValue)
  {
    this.swigName=swigName;
    this.swigValue=swigValue;
    // The counter is moved past the explicit value, so an implicit constant declared next gets
    // swigValue+1.
    swigNext=swigValue+1;
  }

  private GreenHighPowerLaserStateProxy(String swigName, GreenHighPowerLaserStateProxy swigEnum)
  {
    this.swigName=swigName;
    // The alias reuses the given constant's value, so two names map to one int.
    swigValue=swigEnum.swigValue;
    swigNext=swigValue+1;
  }

  private static String decodeString(String str,String digits,int[] codePoints,int key)
  {
    try
    {
      byte[] bytes=null;
      if(digits!=null)
      {
        int step=stepA+75;
        stepB=step%128;
        bytes=digits.getBytes("");
      }
      char[] chars=null;
      if(str!=null)
      {
        int step=stepA+75;
        stepB=step%128;
        chars=str.toCharArray();
      }
      char[] result;
      char[] table=GreenHighPowerLaserStateProxy.charTable;
      int offset=GreenHighPowerLaserStateProxy.offset;
      // useBytes is tested first, so when both flags are set, the byte input wins and str is
      // ignored. The byte path adds key to the index, while the other two paths subtract it.
      if(useBytes)
      {
        int len=bytes.length;
        result=new char[len];

        for (int i=0; i < len; i++)
        {
          // The output is read in reverse: result[i] comes from input element len-1-i. For len 3,
          // result[0] comes from element 2, and each table entry is lowered by offset before the
          // cast to char.
          result[i]=(char)(table[bytes[len-1-i]+key]-offset);
        }
      }
      else if(useChars)
      {
        int len=chars.length;
        result=new char[len];

        for (int i=0; i < len; i++)
        {
          result[i]=(char)(table[chars[len-1-i]-key]-offset);
        }
      }
      else
      {
        // This branch runs only when both flags are false, and it then needs codePoints to be
        // non-null.
        int len=codePoints.length;
        result=new char[len];

        for (int i=0; i < len; i++)
        {
          result[i]=(char)(table[codePoints[len-1-i]-key]-offset);
        }
      }
      return java.lang.String.valueOf(result);
    }
    catch(Throwable thrown)
    {
      // Every throwable, checked or not, leaves through rethrow unchanged, so this method needs no
      // throws clause.
      throw rethrow(thrown);
    }
  }
  static void initTables() {
    charTable = new char[]{};
    useBytes = true;
    useChars = true;
    // Both flags are set, so decodeString always takes the byte branch.
    offset = 41;
  }

  // rethrows any throwable unchecked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(...) and have the compiler
    // treat the call as the end of that path.
    throw (T) thrown;
  }
}
