package welvavex.jssi.interfaces.totalstation.targets;

public class TargetType {

   private String name;

   static {
	  initStaticData();
   }

   protected TargetType(String name) {
	  this.name = name;

   }

   public static TargetTypeGeneric<IDirectReflexTarget> DirectReflex = new TargetTypeGeneric<IDirectReflexTarget>(decodeString(13, '\u0000', 0).intern());
   public static TargetTypeGeneric<IDirectReflexHighPowerLaserTarget> DirectReflexHighPowerLaser = new TargetTypeGeneric<IDirectReflexHighPowerLaserTarget>(
	   decodeString(30, '\u0000', 13).intern());
   public static TargetTypeGeneric<IDirectReflexAdvancedTarget> DirectReflexAdvanced = new TargetTypeGeneric<IDirectReflexAdvancedTarget>(decodeString(22, '\ud2b5', 43)
	   .intern());
   public static TargetTypeGeneric<IPrismTarget> Prism = new TargetTypeGeneric<IPrismTarget>(decodeString(5, '\u0000', 65).intern());
   public static TargetTypeGeneric<IPrismIdTarget> PrismId = new TargetTypeGeneric<IPrismIdTarget>(decodeString(8, '\u0000', 70).intern());
   public static TargetTypeGeneric<IPrismAdvancedTarget> PrismAdvanced = new TargetTypeGeneric<IPrismAdvancedTarget>(decodeString(14, '\u0000', 78).intern());
   public static TargetTypeGeneric<IWelvavex360Target> Welvavex360 = new TargetTypeGeneric<IWelvavex360Target>(decodeString(11, '\u0000', 92).intern());
   public static TargetTypeGeneric<IWelvavex360PassiveTarget> Welvavex360Passive = new TargetTypeGeneric<IWelvavex360PassiveTarget>(
	   decodeString(19, '\u0000', 103).intern());
   public static TargetTypeGeneric<IWelvavexMultiTrackTarget> WelvavexMultiTrack = new TargetTypeGeneric<IWelvavexMultiTrackTarget>(decodeString(19, '\u0000', 122)
	   .intern());
   public static TargetTypeGeneric<IWelvavexMultiTrackPassiveTarget> WelvavexMultiTrackPassive = new TargetTypeGeneric<IWelvavexMultiTrackPassiveTarget>(
	   decodeString(27, '\ufe89', 141).intern());
   public static TargetTypeGeneric<IWelvavexMultiTrackMachineControlTarget> WelvavexMultiTrackMachineControl = new TargetTypeGeneric<IWelvavexMultiTrackMachineControlTarget>(
	   decodeString(35, '\u0000', 168).intern());
   public static TargetTypeGeneric<IPrismFinelockTarget> PrismFinelock = new TargetTypeGeneric<IPrismFinelockTarget>(decodeString(15, '\u0000', 203).intern());
   public static TargetTypeGeneric<IPrismFinelockLongRangeTarget> PrismFinelockLongRange = new TargetTypeGeneric<IPrismFinelockLongRangeTarget>(
	   decodeString(25, '\u25f4', 218).intern());
   public static TargetTypeGeneric<IPrismLongRangeTarget> PrismLongRange = new TargetTypeGeneric<IPrismLongRangeTarget>(decodeString(16, '\u0ca9', 243).intern());
   public static TargetTypeGeneric<IWelvavex360MiniTarget> Welvavex360Mini = new TargetTypeGeneric<IWelvavex360MiniTarget>(decodeString(16, '\u0000', 259).intern());
   public static TargetTypeGeneric<IPrismWithSizeTarget> PrismWithSize = new TargetTypeGeneric<IPrismWithSizeTarget>(decodeString(15, '\u0000', 275).intern());
   public static TargetTypeGeneric<IReflectiveFoilStickerTarget> ReflectiveFoilSticker = new TargetTypeGeneric<IReflectiveFoilStickerTarget>(
	   decodeString(23, '\u0449', 290).intern());
   public static TargetTypeGeneric<ICateyeStickerTarget> CateyeSticker = new TargetTypeGeneric<ICateyeStickerTarget>(decodeString(14, '\ue03c', 313).intern());
   public static TargetTypeGeneric<IPrism360DegreeTarget> Prism360Degree = new TargetTypeGeneric<IPrism360DegreeTarget>(decodeString(16, '\u0000', 327).intern());
   public static TargetTypeGeneric<ICateye360DegreeTarget> Cateye360Degree = new TargetTypeGeneric<ICateye360DegreeTarget>(decodeString(17, '\u0000', 343)
	   .intern());
   public static TargetTypeGeneric<IWelvavexActiveTrack360Target> WelvavexActiveTrack360 = new TargetTypeGeneric<IWelvavexActiveTrack360Target>(
	   decodeString(23, '\u0000', 360).intern());

   private static String decodeString(int length, char keyModifier, int sourceOffset) {
	  char[] result = new char[length];

	  loop: for (int i = 0;;) {
		 switch (i < result.length ? 87 : 25) {
		 case 25:
			break loop;
		 case 87:
			result[i] = (char)(encryptedChars[i + sourceOffset] ^ i * decryptionKey ^ keyModifier);

		 }
		 i++;
	  }

	  return new String(result);
   }

   @Override
   public boolean equals(Object obj) {
	  if (this == obj) {
		 return true;
	  }
	  if (!(obj instanceof TargetType)) {
		 return false;
	  }
	  TargetType other = (TargetType)obj;
	  if (name == null) {
		 if (other.name != null) {
			return false;
		 }
	  }
	  else if (!name.equals(other.name)) {
		 return false;
	  }
	  return true;
   }

   @Override
   public String toString() {
	  return name;
   }

   @Override
   public int hashCode() {
	  return 31 + ((name == null) ? 0 : name.hashCode());
   }


   private static long decryptionKey;

   private static char[] encryptedChars;

   static void initStaticData() {
	  decryptionKey = -7687938927527882800L;

	  encryptedChars = new char[] {};
   }

}
