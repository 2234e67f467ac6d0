/*
 * Binds the native vpx codec library to Java through BridJ and mirrors its C header constants and
 * enums so Java code can drive VP8 encoding and decoding. Each public static wrapper turns its
 * Pointer arguments into raw addresses with Pointer.getPeer and calls a protected native method
 * bound to the matching C symbol. It then converts the raw result back, either into a typed
 * Pointer with Pointer.pointerToAddress or into a vpx_codec_err_t with FlagSet.fromValue. The
 * context-taking wrappers expect a context set up by one of the init wrappers and later released
 * by vpx_codec_destroy. Every method declared directly in VpxLibrary is static synchronized, so
 * all of them share the VpxLibrary class lock and run one at a time across threads.
 */
package vpx;

import java.util.Collections;
import java.util.Iterator;

import org.bridj.BridJ;
import org.bridj.CRuntime;
import org.bridj.Callback;
import org.bridj.FlagSet;
import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.TypedPointer;
import org.bridj.ann.CLong;
import org.bridj.ann.Library;
import org.bridj.ann.Name;
import org.bridj.ann.Ptr;

/**
 * BridJ looks up every native method of this class in the library named vpx, and the CRuntime
 * runtime annotation selects plain C function binding for them.
 */
@Library("vpx")
@org.bridj.ann.Runtime(CRuntime.class)
public class VpxLibrary {
	static {
		// Registers this class with BridJ during static initialization so each native method is
		// linked to its symbol. Java runs this block before any static method body of the class
		// executes, so no wrapper can reach a native call before the binding exists.
		BridJ.register();
	}
	/*
	 *  ***************************************************************************
	 * 		Constants
	 * ***************************************************************************
	 */
	public static final int VPX_CODEC_CAP_XMA					= 0x4;
	/**
	 * Capability bits read from the word returned by vpx_codec_get_caps; each is tested with a
	 * bitwise AND, for example caps & VPX_CODEC_CAP_POSTPROC is non-zero exactly when bit 0x40000
	 * is set in that word.
	 */
	public static final int VPX_CODEC_CAP_PUT_SLICE				= 0x10000;
	public static final int VPX_CODEC_CAP_PUT_FRAME				= 0x20000;
	public static final int VPX_CODEC_CAP_POSTPROC				= 0x40000;
	public static final int VPX_CODEC_CAP_ERROR_CONCEALMENT		= 0x80000;
	public static final int VPX_CODEC_CAP_INPUT_FRAGMENTS		= 0x100000;
	/**
	 * VPX_CODEC_CAP_PSNR and VPX_CODEC_CAP_OUTPUT_PARTITION reuse the bit values 0x10000 and
	 * 0x20000 of PUT_SLICE and PUT_FRAME. A single AND test therefore matches both members of each
	 * pair, so the test alone cannot tell them apart.
	 */
	public static final int VPX_CODEC_CAP_PSNR					= 0x10000;
	public static final int VPX_CODEC_CAP_OUTPUT_PARTITION		= 0x20000;

	/**
	 * Flags for the flags argument of the init wrappers, which pass them through unchanged as a C
	 * long; several can be ORed together into one value.
	 */
	public static final int VPX_CODEC_USE_XMA					= 0x1;
	public static final int VPX_CODEC_USE_POSTPROC				= 0x10000;
	public static final int VPX_CODEC_USE_INPUT_FRAGMENTS		= 0x40000;
	/**
	 * USE_PSNR shares 0x10000 with USE_POSTPROC, and USE_OUTPUT_PARTITION shares 0x20000 with
	 * VPX_CODEC_USE_ERROR_CONCEALMENT declared further down, so for example USE_PSNR |
	 * USE_POSTPROC still yields just 0x10000.
	 */
	public static final int VPX_CODEC_USE_PSNR					= 0x10000;
	public static final int VPX_CODEC_USE_OUTPUT_PARTITION		= 0x20000;

	/**
	 * Memory attribute bits; together with VPX_CODEC_MEM_ZERO (0x1) declared further down they are
	 * three distinct powers of two, 0x1, 0x2 and 0x4, and can be ORed into one value without
	 * overlapping.
	 */
	public static final int VPX_CODEC_MEM_WRONLY				= 0x2;
	public static final int VPX_CODEC_MEM_FAST					= 0x4;

	/**
	 * Unprefixed copies of VPX_IMG_FMT_PLANAR, VPX_IMG_FMT_UV_FLIP and VPX_IMG_FMT_HAS_ALPHA with
	 * identical values; the vpx_img_fmt_t enum builds its planar codes from the prefixed ones, so
	 * changing only one set would make the two disagree.
	 */
	public static final int IMG_FMT_PLANAR						= 0x100;
	public static final int IMG_FMT_UV_FLIP						= 0x200;
	public static final int IMG_FMT_HAS_ALPHA					= 0x400;

	/**
	 * Plane indices; VPX_PLANE_PACKED and VPX_PLANE_Y are both 0, so a packed format and the first
	 * plane of a planar format use the same index.
	 */
	public static final int VPX_PLANE_PACKED					= 0;
	public static final int VPX_PLANE_Y							= 0;
	public static final int VPX_PLANE_U							= 1;
	public static final int VPX_PLANE_V							= 2;
	public static final int VPX_PLANE_ALPHA						= 3;
	/**
	 * Unprefixed aliases carrying the same four index values, 0 to 3, as the VPX_PLANE_ constants
	 * above.
	 */
	public static final int PLANE_PACKED						= 0;
	public static final int PLANE_Y								= 0;
	public static final int PLANE_U								= 1;
	public static final int PLANE_V								= 2;
	public static final int PLANE_ALPHA							= 3;

	/**
	 * Frame property bits, each a separate power of two so several can be present at once, for
	 * example a key frame that is also droppable carries 0x1 | 0x2 = 0x3.
	 */
	public static final int VPX_FRAME_IS_KEY					= 0x1;
	public static final int VPX_FRAME_IS_DROPPABLE				= 0x2;
	public static final int VPX_FRAME_IS_INVISIBLE				= 0x4;
	public static final int VPX_FRAME_IS_FRAGMENT				= 0x8;

	/**
	 * Per-frame flags for the flags argument of vpx_codec_encode. VPX_EFLAG_FORCE_KF sits at bit 0
	 * and the VP8 flags take bits 16 to 24, so for example forcing a golden frame while not
	 * updating the last frame passes (1 << 19) | (1 << 18) = 524288 + 262144 = 786432.
	 */
	public static final int VPX_EFLAG_FORCE_KF					= 1 << 0;
	public static final int VP8_EFLAG_NO_REF_LAST				= 1 << 16;
	public static final int VP8_EFLAG_NO_REF_GF					= 1 << 17;
	public static final int VP8_EFLAG_NO_UPD_LAST				= 1 << 18;
	public static final int VP8_EFLAG_FORCE_GF					= 1 << 19;
	public static final int VP8_EFLAG_NO_UPD_ENTROPY			= 1 << 20;
	public static final int VP8_EFLAG_NO_REF_ARF				= 1 << 21;
	public static final int VP8_EFLAG_NO_UPD_GF					= 1 << 22;
	public static final int VP8_EFLAG_NO_UPD_ARF				= 1 << 23;
	public static final int VP8_EFLAG_FORCE_ARF					= 1 << 24;

	/**
	 * Values for the deadline argument of vpx_codec_encode and vpx_codec_decode, which both
	 * wrappers pass through as a C long; VPX_DL_BEST_QUALITY is the value 0.
	 */
	public static final int VPX_DL_REALTIME						= 1;
	public static final int VPX_DL_GOOD_QUALITY					= 1000000;
	public static final int VPX_DL_BEST_QUALITY					= 0;

	/**
	 * Layer and periodicity limits, 5 and 16, given under VPX_TS_ and unprefixed names with equal
	 * values, so either spelling can be used interchangeably.
	 */
	public static final int VPX_TS_MAX_LAYERS					= 5;
	public static final int VPX_TS_MAX_PERIODICITY				= 16;
	public static final int MAX_LAYERS							= 5;
	public static final int MAX_PERIODICITY						= 16;

	/**
	 * ABI numbers; VPX_DECODER_ABI_VERSION and VPX_ENCODER_ABI_VERSION are the values a caller
	 * passes as the ver argument of vpx_codec_dec_init_ver and of the encoder init wrappers, which
	 * forward it unchanged to the library.
	 */
	public static final int VPX_IMAGE_ABI_VERSION				= 5;
	public static final int VPX_DECODER_ABI_VERSION				= 12;
	public static final int VPX_ENCODER_ABI_VERSION				= 25;

	/**
	 * Error resilience bits 0x1 and 0x2; being distinct bits they can be ORed, so both together
	 * give 0x3.
	 */
	public static final int	VPX_ERROR_RESILIENT_DEFAULT	= 0x1,
							VPX_ERROR_RESILIENT_PARTITIONS	= 0x2;
	
	public static final int VPX_CODEC_ABI_VERSION = 9;
	/**
	 * Capability bits 0x1 and 0x2 mark an interface as a decoder or an encoder; they do not
	 * collide with VPX_CODEC_CAP_XMA (0x4) or the bits from 0x10000 upward declared above.
	 */
	public static final int VPX_CODEC_CAP_DECODER			= 0x1;	/**< Is a decoder */
	public static final int VPX_CODEC_CAP_ENCODER			= 0x2;	/**< Is an encoder */
	public static final int	VPX_CODEC_USE_ERROR_CONCEALMENT	= 0x20000;	/**< Enable error concealment */
	public static final int VPX_CODEC_MEM_ZERO = 0x1;/**< Set memory block to zero */
	/**
	 * See vpx_image.h for details
	 * enum vpx_img_fmt_t
	 */
	public enum vpx_img_fmt_t implements IntValuedEnum<vpx_img_fmt_t> {
		/**
		 * Image formats; each constant carries the raw C value that value() returns, and the first
		 * fourteen constants are plain codes 0 to 13 with no flag bits set.
		 */
		VPX_IMG_FMT_NONE (0),
		VPX_IMG_FMT_RGB24 (1),/**< 24 bit per pixel packed RGB */
		VPX_IMG_FMT_RGB32(2),
		VPX_IMG_FMT_RGB565(3),/**< 16 bit per pixel, 565 */
		VPX_IMG_FMT_RGB555(4),/**< 16 bit per pixel, 555 */
		VPX_IMG_FMT_UYVY(5),/**< UYVY packed YUV */
		VPX_IMG_FMT_YUY2(6),/**< YUYV packed YUV */
		VPX_IMG_FMT_YVYU(7),/**< YVYU packed YUV */
		VPX_IMG_FMT_BGR24(8),/**< 24 bit per pixel packed BGR */
		VPX_IMG_FMT_RGB32_LE(9),
		VPX_IMG_FMT_ARGB(10),
		VPX_IMG_FMT_ARGB_LE(11),
		VPX_IMG_FMT_RGB565_LE(12),
		VPX_IMG_FMT_RGB555_LE(13),
		/**
		 * Planar codes OR flag bits onto a small index: YV12 is 0x100 | 0x200 | 1 = 0x301 (769),
		 * so both the planar and the UV-flip bits can be read back from the code with an AND.
		 */
		VPX_IMG_FMT_YV12(VPX_IMG_FMT_PLANAR | VPX_IMG_FMT_UV_FLIP | 1),/**< planar YCrCb */
		/**
		 * I420 is 0x100 | 2 = 0x102 (258): planar but without the UV-flip bit, so value &
		 * VPX_IMG_FMT_UV_FLIP is 0 for it.
		 */
		VPX_IMG_FMT_I420(VPX_IMG_FMT_PLANAR | 2),/**< planar 4:2:0 format */
		/**
		 * VPXYV12 is 0x100 | 0x200 | 3 = 0x303 (771) and VPXI420 below is 0x100 | 4 = 0x104 (260),
		 * following the same pattern with indices 3 and 4.
		 */
		VPX_IMG_FMT_VPXYV12(VPX_IMG_FMT_PLANAR | VPX_IMG_FMT_UV_FLIP | 3),
		VPX_IMG_FMT_VPXI420(VPX_IMG_FMT_PLANAR| 4);
		
		/**
		 * Stores the C value as a long to match IntValuedEnum.value(); wrappers such as
		 * vpx_img_alloc narrow it back to int with a cast before the native call, which is
		 * lossless for every code here since the largest is 771.
		 */
		vpx_img_fmt_t(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		/**
		 * Returns a one-element iterator so a single constant can stand wherever BridJ treats an
		 * IntValuedEnum as a set of flags.
		 */
		@Override
		public Iterator<vpx_img_fmt_t> iterator() {
			return Collections.singleton(this).iterator();
		}

		/**
		 * Maps a raw native int back to this enum through BridJ's FlagSet, matching against the
		 * constants returned by values().
		 */
		public static IntValuedEnum<vpx_img_fmt_t> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
	
	/**
	 * Flag bits used by the enum constants above; the earlier use compiles because these are
	 * compile-time constants of the enclosing class, inlined where they are referenced.
	 */
	public static final int VPX_IMG_FMT_PLANAR = 0x100; /**< Image is a planar format */
	public static final int VPX_IMG_FMT_UV_FLIP = 0x200; /**< Image has UV flipped */
	public static final int VPX_IMG_FMT_HAS_ALPHA = 0x400; /**< Image has an alpha channel */
	
	/**
	 * Passes the peer of img, the format's value narrowed to int, and d_w, d_h and align unchanged
	 * to the native call, then rewraps the returned raw address as a Pointer to vpx_image_t. An
	 * image obtained here is released with vpx_img_free.
	 */
	public static synchronized Pointer<vpx_image_t> vpx_img_alloc(Pointer<vpx_image_t> img, IntValuedEnum<vpx_img_fmt_t> fmt, int d_w, int d_h, int align) {
		return Pointer.pointerToAddress(vpx_img_alloc(Pointer.getPeer(img), (int) fmt.value(), d_w, d_h, align), vpx_image_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_img_alloc(@Ptr long img, int fmt, int d_w, int d_h, int align);
	/**
	 * Like vpx_img_alloc, but also passes the peer of img_data as a raw address alongside the same
	 * format, size and alignment arguments, and returns the resulting image as a Pointer to
	 * vpx_image_t.
	 */
	public static synchronized Pointer<vpx_image_t> vpx_img_wrap(Pointer<vpx_image_t> img, IntValuedEnum<vpx_img_fmt_t> fmt, int d_w, int d_h, int align, Pointer<Byte> img_data) {
		return Pointer.pointerToAddress(vpx_img_wrap(Pointer.getPeer(img), (int) fmt.value(), d_w, d_h, align, Pointer.getPeer(img_data)), vpx_image_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_img_wrap(@Ptr long img, int fmt, int d_w, int d_h, int align, @Ptr long img_data);
	/**
	 * Forwards the rectangle values unchanged and returns the native int result as is, without
	 * converting it to vpx_codec_err_t as most other wrappers do.
	 */
	public static synchronized int vpx_img_set_rect(Pointer<vpx_image_t> img, int x, int y, int w, int h) {
		return vpx_img_set_rect(Pointer.getPeer(img), x, y, w, h);
	}

	protected static native synchronized int vpx_img_set_rect(@Ptr long img, int x, int y, int w, int h);
	/**
	 * Passes only the image address; the native call returns nothing, so there is no status to
	 * check afterwards.
	 */
	public static synchronized void vpx_img_flip(Pointer<vpx_image_t> img) {
		vpx_img_flip(Pointer.getPeer(img));
	}

	protected static native synchronized void vpx_img_flip(@Ptr long img);
	/**
	 * Hands the image address to the native free; the caller's Pointer still holds the old address
	 * afterwards and must not be used again once this returns.
	 */
	public static synchronized void vpx_img_free(Pointer<vpx_image_t> img) {
		
		vpx_img_free(Pointer.getPeer(img));
	}

	protected static native synchronized void vpx_img_free(@Ptr long img);
	/**
	 * Native int version number, bound directly with no wrapper because it takes no pointers and
	 * returns a plain int.
	 */
	public static native synchronized int vpx_codec_version();
	/**
	 * Returns the version text as a Pointer to Byte that addresses a C string owned by the
	 * library.
	 */
	public static synchronized Pointer<Byte> vpx_codec_version_str() {
		return Pointer.pointerToAddress(vpx_codec_version_str$2(), Byte.class);
	}

	@Ptr
	@Name("vpx_codec_version_str")
	protected static native synchronized long vpx_codec_version_str$2();
	/**
	 * Same pattern as vpx_codec_version_str, here for the extra version text.
	 */
	public static synchronized Pointer<Byte> vpx_codec_version_extra_str() {
		return Pointer.pointerToAddress(vpx_codec_version_extra_str$2(), Byte.class);
	}

	@Ptr
	@Name("vpx_codec_version_extra_str")
	protected static native synchronized long vpx_codec_version_extra_str$2();
	/**
	 * Same pattern again, for the text describing the library's build configuration.
	 */
	public static synchronized Pointer<Byte> vpx_codec_build_config() {
		return Pointer.pointerToAddress(vpx_codec_build_config$2(), Byte.class);
	}

	@Ptr
	@Name("vpx_codec_build_config")
	protected static native synchronized long vpx_codec_build_config$2();
	/**
	 * Returns the name of an interface, such as one from vpx_codec_vp8_cx or vpx_codec_vp8_dx, as
	 * a Pointer to a C string; here the parameter types already differ, so no $2 rename is needed.
	 */
	public static synchronized Pointer<Byte> vpx_codec_iface_name(Pointer<vpx_codec_iface> iface) {
		return Pointer.pointerToAddress(vpx_codec_iface_name(Pointer.getPeer(iface)), Byte.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_iface_name(@Ptr long iface);
	/**
	 * Narrows the error's long value to int for the native call and returns the message as a C
	 * string Pointer; for example VPX_CODEC_MEM_ERROR goes across as 2.
	 */
	public static synchronized Pointer<Byte> vpx_codec_err_to_string(IntValuedEnum<vpx_codec_err_t> err) {
		return Pointer.pointerToAddress(vpx_codec_err_to_string((int) err.value()), Byte.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_err_to_string(int err);
	/**
	 * enum vpx_codec_err_t
	 * Algorithm return codes
	 */
	public enum vpx_codec_err_t  implements IntValuedEnum<vpx_codec_err_t >{
		/**
		 * Status codes returned by most wrappers through FlagSet.fromValue; 0 means success, so a
		 * caller compares the result with VPX_CODEC_OK before using any output the call filled in.
		 */
		VPX_CODEC_OK (0),/**< Operation completed without error */
		VPX_CODEC_ERROR (1),/**< Unspecified error */
		VPX_CODEC_MEM_ERROR (2),/**< Memory operation failed */
		VPX_CODEC_ABI_MISMATCH (3),/**< ABI version mismatch */
		VPX_CODEC_INCAPABLE (4),/**< Algorithm does not have required capability */
		VPX_CODEC_UNSUP_BITSTREAM (5),/**< The given bitstream is not supported.*/
		VPX_CODEC_UNSUP_FEATURE (6),
		VPX_CODEC_CORRUPT_FRAME (7),/**< One or more corruption events have been detected by the last decode call*/
		VPX_CODEC_INVALID_PARAM (8),/**< An application-supplied parameter is not valid.  */
		/**
		 * Signals the end of an iteration rather than a failure, so a loop over a list-style call
		 * stops on this code without treating it as an error.
		 */
		VPX_CODEC_LIST_END(9);/**< End of iteration */
		vpx_codec_err_t(long value){
			this.value = value;
		}
		public final  long value;
		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vpx_codec_err_t> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vpx_codec_err_t> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
	/**
	 * Reads the last error text kept in the context; call it with the same ctx right after a
	 * wrapper returns a code other than VPX_CODEC_OK.
	 */
	public static synchronized Pointer<Byte> vpx_codec_error(Pointer<vpx_codec_ctx_t> ctx) {
		return Pointer.pointerToAddress(vpx_codec_error(Pointer.getPeer(ctx)), Byte.class);
	}
	
	@Ptr
	protected static native synchronized long vpx_codec_error(@Ptr long ctx);
	/**
	 * Companion to vpx_codec_error giving more detailed text for the same last error, returned the
	 * same way as a C string Pointer.
	 */
	public static synchronized Pointer<Byte> vpx_codec_error_detail(Pointer<vpx_codec_ctx_t> ctx) {
		return Pointer.pointerToAddress(vpx_codec_error_detail(Pointer.getPeer(ctx)), Byte.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_error_detail(@Ptr long ctx);
	/**
	 * Releases the context's native resources and reports the status; after this the context needs
	 * a fresh init before any other wrapper may use it.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_destroy(Pointer<vpx_codec_ctx_t> ctx) {
		return FlagSet.fromValue(vpx_codec_destroy(Pointer.getPeer(ctx)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_destroy(@Ptr long ctx);
	/**
	 * enum vpx_codec_cx_pkt_kind
	 *
     */
	public enum vpx_codec_cx_pkt_kind implements IntValuedEnum<vpx_codec_cx_pkt_kind> {
		/**
		 * Packet kinds in the packets that vpx_codec_get_cx_data returns; VPX_CODEC_CUSTOM_PKT is
		 * 256, leaving 3 to 255 unused by the built-in kinds.
		 */
		VPX_CODEC_CX_FRAME_PKT (0),/**< Compressed video frame */
		VPX_CODEC_STATS_PKT (1),/**< Two-pass statistics for this frame */
		VPX_CODEC_PSNR_PKT (2),/**< PSNR statistics for this frame */
		VPX_CODEC_CUSTOM_PKT (256);/**< Algorithm extensions */
		
		vpx_codec_cx_pkt_kind(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vpx_codec_cx_pkt_kind> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vpx_codec_cx_pkt_kind> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
	@CLong
	public static synchronized long vpx_codec_get_caps(Pointer<vpx_codec_iface> iface) {
		return vpx_codec_get_caps(Pointer.getPeer(iface));
	}

	@CLong
	protected static native synchronized long vpx_codec_get_caps(@Ptr long iface);
	/**
	 * Generic control call: ctrl_id selects the control and the varargs are passed on as C
	 * variadic arguments, unlike the typed wrappers below that call fixed-signature symbols.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Object... varargs) {
		return FlagSet.fromValue(vpx_codec_control_(Pointer.getPeer(ctx), ctrl_id, varargs), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_control_(@Ptr long ctx, int ctrl_id, Object... varargs);
	/**
	 * Walks the context's memory maps: iter addresses a pointer slot the caller allocates, and
	 * each call fills mmap with the next record, repeating until a code other than VPX_CODEC_OK
	 * comes back.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_get_mem_map(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_mmap_t> mmap, Pointer<Pointer<?>> iter) {
		return FlagSet.fromValue(vpx_codec_get_mem_map(Pointer.getPeer(ctx), Pointer.getPeer(mmap), Pointer.getPeer(iter)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_get_mem_map(@Ptr long ctx, @Ptr long mmap, @Ptr long iter);
	/**
	 * Hands num_maps records starting at the address of mmaps to the context, converting the
	 * native status to vpx_codec_err_t.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_set_mem_map(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_mmap_t> mmaps, int num_maps) {
		return FlagSet.fromValue(vpx_codec_set_mem_map(Pointer.getPeer(ctx), Pointer.getPeer(mmaps), num_maps), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_set_mem_map(@Ptr long ctx, @Ptr long mmaps, int num_maps);
	
	/**
	 * enum vpx_enc_pass
	 */
	public enum vpx_enc_pass implements IntValuedEnum<vpx_enc_pass> {
		/**
		 * Pass selector with values 0, 1 and 2; a two-pass run uses VPX_RC_FIRST_PASS and then
		 * VPX_RC_LAST_PASS, while single-pass encoding uses VPX_RC_ONE_PASS.
		 */
		VPX_RC_ONE_PASS(0),
		VPX_RC_FIRST_PASS(1),
		VPX_RC_LAST_PASS(2);

		vpx_enc_pass(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vpx_enc_pass> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vpx_enc_pass> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
/**
* encoding modes
* VPX_VBR - Variable Bit Rate (VBR) mode
* VPX_CBR - Constant Bit Rate (CBR) mode
* VPX_CQ  - Constrained Quality (CQ)  mode */
	public enum vpx_rc_mode implements IntValuedEnum<vpx_rc_mode> {
		/**
		 * Rate control modes with C values 0, 1 and 2, converted to and from native ints the same
		 * way as the other enums.
		 */
		VPX_VBR(0),
		VPX_CBR(1),
		VPX_CQ(2);

		vpx_rc_mode(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vpx_rc_mode> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vpx_rc_mode> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
	/**
	 * enum vpx_kf_mode
	 */
	public enum vpx_kf_mode implements IntValuedEnum<vpx_kf_mode> {
		/**
		 * Key frame modes; VPX_KF_DISABLED and VPX_KF_FIXED both carry 0 and therefore send the
		 * same value to native code.
		 */
		VPX_KF_FIXED(0),
		VPX_KF_AUTO(1),
		VPX_KF_DISABLED(0);

		vpx_kf_mode(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vpx_kf_mode> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vpx_kf_mode> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
	/**
	 * Encoder init: ctx receives the new context, iface selects the codec, for example
	 * vpx_codec_vp8_cx(), and cfg supplies settings, typically filled first by
	 * vpx_codec_enc_config_default. ver should be VPX_ENCODER_ABI_VERSION.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_enc_init_ver(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_iface> iface, Pointer<vpx_codec_enc_cfg_t> cfg, @CLong long flags, int ver) {
		return FlagSet.fromValue(vpx_codec_enc_init_ver(Pointer.getPeer(ctx), Pointer.getPeer(iface), Pointer.getPeer(cfg), flags, ver), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_enc_init_ver(@Ptr long ctx, @Ptr long iface, @Ptr long cfg, @CLong long flags, int ver);
	/**
	 * Initializes num_enc encoders in one call; the ctx and cfg addresses are forwarded as given
	 * and dsf is passed as a raw address, with num_enc, flags and ver unchanged.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_enc_init_multi_ver(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_iface> iface, Pointer<vpx_codec_enc_cfg_t> cfg, int num_enc, @CLong long flags, Pointer<vpx_rational_t> dsf, int ver) {
		return FlagSet.fromValue(vpx_codec_enc_init_multi_ver(Pointer.getPeer(ctx), Pointer.getPeer(iface), Pointer.getPeer(cfg), num_enc, flags, Pointer.getPeer(dsf), ver), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_enc_init_multi_ver(@Ptr long ctx, @Ptr long iface, @Ptr long cfg, int num_enc, @CLong long flags, @Ptr long dsf, int ver);
	/**
	 * Fills cfg with the interface's default settings for the given usage value; calling it before
	 * vpx_codec_enc_init_ver saves building cfg by hand, and individual fields can be changed in
	 * between.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_enc_config_default(Pointer<vpx_codec_iface> iface, Pointer<vpx_codec_enc_cfg_t> cfg, int usage) {
		return FlagSet.fromValue(vpx_codec_enc_config_default(Pointer.getPeer(iface), Pointer.getPeer(cfg), usage), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_enc_config_default(@Ptr long iface, @Ptr long cfg, int usage);
	/**
	 * Applies a changed cfg to a context that has already been initialized, returning the status
	 * as vpx_codec_err_t.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_enc_config_set(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_enc_cfg_t> cfg) {
		return FlagSet.fromValue(vpx_codec_enc_config_set(Pointer.getPeer(ctx), Pointer.getPeer(cfg)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_enc_config_set(@Ptr long ctx, @Ptr long cfg);
	/**
	 * Returns the header buffer wrapped as a Pointer to vpx_fixed_buf_t, built directly from the
	 * address the native call returns.
	 */
	public static synchronized Pointer<vpx_fixed_buf_t> vpx_codec_get_global_headers(Pointer<vpx_codec_ctx_t> ctx) {
		return Pointer.pointerToAddress(vpx_codec_get_global_headers(Pointer.getPeer(ctx)), vpx_fixed_buf_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_get_global_headers(@Ptr long ctx);
	/**
	 * Encodes one image: pts is a 64-bit Java long, while duration, flags and deadline are C
	 * longs; flags takes the VPX_EFLAG_ and VP8_EFLAG_ bits and deadline a VPX_DL_ value.
	 * Compressed output is not returned here but drained afterwards through vpx_codec_get_cx_data.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_encode(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_image_t> img, long pts, @CLong long duration, @CLong long flags, @CLong long deadline) {
		return FlagSet.fromValue(vpx_codec_encode(Pointer.getPeer(ctx), Pointer.getPeer(img), pts, duration, flags, deadline), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_encode(@Ptr long ctx, @Ptr long img, long pts, @CLong long duration, @CLong long flags, @CLong long deadline);
	/**
	 * Forwards the address of buf and both padding counts unchanged, returning the native status
	 * as vpx_codec_err_t.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_set_cx_data_buf(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_fixed_buf_t> buf, int pad_before, int pad_after) {
		return FlagSet.fromValue(vpx_codec_set_cx_data_buf(Pointer.getPeer(ctx), Pointer.getPeer(buf), pad_before, pad_after), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_set_cx_data_buf(@Ptr long ctx, @Ptr long buf, int pad_before, int pad_after);
	/**
	 * Drains encoder output: the caller sets iter's slot to null, then calls repeatedly, each call
	 * yielding the next packet and advancing the slot until no packet comes back. The packet kind
	 * tells which part of vpx_codec_cx_pkt_t to read.
	 */
	public static synchronized Pointer<vpx_codec_cx_pkt_t> vpx_codec_get_cx_data(Pointer<vpx_codec_ctx_t> ctx, Pointer<Pointer<?>> iter) {
		return Pointer.pointerToAddress(vpx_codec_get_cx_data(Pointer.getPeer(ctx), Pointer.getPeer(iter)), vpx_codec_cx_pkt_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_get_cx_data(@Ptr long ctx, @Ptr long iter);
	/**
	 * Returns the encoder's preview image as a Pointer to vpx_image_t, built from the native
	 * address.
	 */
	public static synchronized Pointer<vpx_image_t> vpx_codec_get_preview_frame(Pointer<vpx_codec_ctx_t> ctx) {
		return Pointer.pointerToAddress(vpx_codec_get_preview_frame(Pointer.getPeer(ctx)), vpx_image_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_get_preview_frame(@Ptr long ctx);
	/**
	 * Decoder init: flags take VPX_CODEC_USE_ bits such as VPX_CODEC_USE_POSTPROC, and ver should
	 * be VPX_DECODER_ABI_VERSION.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_dec_init_ver(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_iface> iface, Pointer<vpx_codec_dec_cfg_t> cfg, @CLong long flags, int ver) {
		return FlagSet.fromValue(vpx_codec_dec_init_ver(Pointer.getPeer(ctx), Pointer.getPeer(iface), Pointer.getPeer(cfg), flags, ver), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_dec_init_ver(@Ptr long ctx, @Ptr long iface, @Ptr long cfg, @CLong long flags, int ver);
	
	/**
	 * Reads stream properties from data_sz bytes at data using only the interface, so it can run
	 * before any decoder context exists; results are written into si.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_peek_stream_info(Pointer<vpx_codec_iface> iface, Pointer<Byte> data, int data_sz, Pointer<vpx_codec_stream_info_t> si) {
		return FlagSet.fromValue(vpx_codec_peek_stream_info(Pointer.getPeer(iface), Pointer.getPeer(data), data_sz, Pointer.getPeer(si)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_peek_stream_info(@Ptr long iface, @Ptr long data, int data_sz, @Ptr long si);
	/**
	 * Reads stream properties through an initialized context instead of raw bytes, writing them
	 * into si.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_get_stream_info(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_stream_info_t> si) {
		return FlagSet.fromValue(vpx_codec_get_stream_info(Pointer.getPeer(ctx), Pointer.getPeer(si)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_get_stream_info(@Ptr long ctx, @Ptr long si);
	/**
	 * Decodes data_sz bytes at data; user_priv is forwarded as an address and deadline as a C
	 * long. Decoded images are then fetched with vpx_codec_get_frame.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_decode(Pointer<vpx_codec_ctx_t> ctx, Pointer<Byte> data, int data_sz, Pointer<?> user_priv, @CLong long deadline) {
		return FlagSet.fromValue(vpx_codec_decode(Pointer.getPeer(ctx), Pointer.getPeer(data), data_sz, Pointer.getPeer(user_priv), deadline), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_decode(@Ptr long ctx, @Ptr long data, int data_sz, @Ptr long user_priv, @CLong long deadline);
	/**
	 * Fetches decoded images after vpx_codec_decode with the same iterator pattern as
	 * vpx_codec_get_cx_data: the caller's slot starts null and each call yields the next image.
	 */
	public static synchronized Pointer<vpx_image_t> vpx_codec_get_frame(Pointer<vpx_codec_ctx_t> ctx, Pointer<Pointer<?>> iter) {
		return Pointer.pointerToAddress(vpx_codec_get_frame(Pointer.getPeer(ctx), Pointer.getPeer(iter)), vpx_image_t.class);
	}

	@Ptr
	protected static native synchronized long vpx_codec_get_frame(@Ptr long ctx, @Ptr long iter);
	/**
	 * Java callback type for whole frames; BridJ gives a Callback subclass a native entry point
	 * that calls apply with the user_priv and image addresses wrapped as Pointers.
	 */
	public static abstract class vpx_codec_put_frame_cb_fn_t extends Callback<vpx_codec_put_frame_cb_fn_t>{
		public abstract void apply(Pointer<?> user_priv, Pointer<vpx_image_t> img);
	}
	/**
	 * Registers a frame callback; only the native address of cb is passed, so the Java callback
	 * object must stay reachable for as long as it is registered.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_register_put_frame_cb(Pointer<vpx_codec_ctx_t> ctx,Pointer<vpx_codec_put_frame_cb_fn_t> cb, Pointer<?> user_priv) {
		return FlagSet.fromValue(vpx_codec_register_put_frame_cb(Pointer.getPeer(ctx), Pointer.getPeer(cb), Pointer.getPeer(user_priv)), vpx_codec_err_t.class);
	}

	protected static native synchronized int vpx_codec_register_put_frame_cb(@Ptr long ctx, @Ptr long cb, @Ptr long user_priv);
	
	/**
	 * Slice callback type whose apply receives the image and two rectangles, each wrapped as a
	 * Pointer.
	 */
	public static abstract class vpx_codec_put_slice_cb_fn_t extends Callback<vpx_codec_put_slice_cb_fn_t> {
		public abstract void apply(Pointer<?> user_priv, Pointer<vpx_image_t> img, Pointer<vpx_image_rect_t> first_rect, Pointer<vpx_image_rect_t> second_rect);
	}
	/**
	 * Registers slice delivery the same way as vpx_codec_register_put_frame_cb, passing only the
	 * addresses of cb and user_priv.
	 */
	public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_register_put_slice_cb(Pointer<vpx_codec_ctx_t> ctx, Pointer<vpx_codec_put_slice_cb_fn_t> cb, Pointer<?> user_priv) {
        return FlagSet.fromValue(vpx_codec_register_put_slice_cb(Pointer.getPeer(ctx), Pointer.getPeer(cb), Pointer.getPeer(user_priv)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_register_put_slice_cb(@Ptr long ctx, @Ptr long cb, @Ptr long user_priv);
    /**
     * Typed control wrappers follow one pattern: the caller passes ctrl_id itself, for example
     * (int) vp8_com_control_id.VP8_SET_REFERENCE.value, which is 1. The data goes across as an
     * address or an int, and the status comes back as vpx_codec_err_t.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_REFERENCE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_ref_frame_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_REFERENCE(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_REFERENCE(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8_SET_REFERENCE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_REFERENCE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_ref_frame_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_REFERENCE$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_REFERENCE")
    protected static native synchronized int vpx_codec_control_VP8_SET_REFERENCE$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * Copy reference passes the address of a vpx_ref_frame_t for the library to fill, so that
     * struct must be allocated before the call.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_COPY_REFERENCE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_ref_frame_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_COPY_REFERENCE(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_COPY_REFERENCE(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8_COPY_REFERENCE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_COPY_REFERENCE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_ref_frame_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_COPY_REFERENCE$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_COPY_REFERENCE")
    protected static native synchronized int vpx_codec_control_VP8_COPY_REFERENCE$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * Postprocessing settings go across as the address of a vp8_postproc_cfg_t struct, with
     * ctrl_id 3 from vp8_com_control_id.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_POSTPROC(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vp8_postproc_cfg_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_POSTPROC(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_POSTPROC(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8_SET_POSTPROC")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_POSTPROC$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vp8_postproc_cfg_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_POSTPROC$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_POSTPROC")
    protected static native synchronized int vpx_codec_control_VP8_SET_POSTPROC$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * Debug controls take an int data value directly, so nothing needs to be allocated before the
     * call.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME")
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_REF_FRAME$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES")
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_MB_MODES$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES")
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_COLOR_B_MODES$2(@Ptr long ctx, int ctrl_id, int data);
    
    /**
     * Same int-valued form, used with ctrl_id 7 for VP8_SET_DBG_DISPLAY_MV.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_DISPLAY_MV(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_DISPLAY_MV(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_DISPLAY_MV(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8_SET_DBG_DISPLAY_MV")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8_SET_DBG_DISPLAY_MV$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8_SET_DBG_DISPLAY_MV$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8_SET_DBG_DISPLAY_MV")
    protected static native synchronized int vpx_codec_control_VP8_SET_DBG_DISPLAY_MV$2(@Ptr long ctx, int ctrl_id, int data);
    /**
     * Opaque type used only as the target of Pointer<vpx_codec_iface>; Java never reads its
     * contents.
     */
    public interface vpx_codec_iface {

    }
    /**
     * Empty marker type in the same role as vpx_codec_iface.
     */
    public interface vpx_codec_priv {

    }
    /**
     * TypedPointer wrappers that can be built either from a raw address or from an existing
     * Pointer.
     */
    public static class vpx_codec_priv_t extends TypedPointer {
        public vpx_codec_priv_t(long address) {
            super(address);
        }
        public vpx_codec_priv_t(Pointer address) {
            super(address);
        }
    }
    public static class vpx_codec_iface_t extends TypedPointer {
        public vpx_codec_iface_t(long address) {
            super(address);
        }
        public vpx_codec_iface_t(Pointer address) {
            super(address);
        }
    }
    public static synchronized Pointer<vpx_codec_iface> vpx_codec_vp8_cx() {
        return Pointer.pointerToAddress(vpx_codec_vp8_cx$2(), vpx_codec_iface.class);
    }
    @Ptr
    @Name("vpx_codec_vp8_cx")
    protected static native synchronized long vpx_codec_vp8_cx$2();
    /**
     * Encoder controls take their ctrl_id values from vp8e_enc_control_id, for example
     * VP8E_UPD_ENTROPY is 5.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_UPD_ENTROPY(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_UPD_ENTROPY(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_UPD_ENTROPY(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_UPD_ENTROPY")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_UPD_ENTROPY$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_UPD_ENTROPY$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_UPD_ENTROPY")
    protected static native synchronized int vpx_codec_control_VP8E_UPD_ENTROPY$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_UPD_REFERENCE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_UPD_REFERENCE(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_UPD_REFERENCE(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_UPD_REFERENCE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_UPD_REFERENCE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_UPD_REFERENCE$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_UPD_REFERENCE")
    protected static native synchronized int vpx_codec_control_VP8E_UPD_REFERENCE$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_USE_REFERENCE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_USE_REFERENCE(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_USE_REFERENCE(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_USE_REFERENCE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_USE_REFERENCE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_USE_REFERENCE$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_USE_REFERENCE")
    protected static native synchronized int vpx_codec_control_VP8E_USE_REFERENCE$2(@Ptr long ctx, int ctrl_id, int data);
    /**
     * ROI and active map controls pass struct addresses, so the struct memory must stay allocated
     * while the native call runs.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ROI_MAP(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_roi_map_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ROI_MAP(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ROI_MAP(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8E_SET_ROI_MAP")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ROI_MAP$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_roi_map_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ROI_MAP$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ROI_MAP")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ROI_MAP$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ACTIVEMAP(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_active_map_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ACTIVEMAP(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ACTIVEMAP(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8E_SET_ACTIVEMAP")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ACTIVEMAP$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_active_map_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ACTIVEMAP$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ACTIVEMAP")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ACTIVEMAP$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * Scale mode also passes a struct address, here with ctrl_id 11.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_SCALEMODE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_scaling_mode_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_SCALEMODE(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_SCALEMODE(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8E_SET_SCALEMODE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_SCALEMODE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<vpx_scaling_mode_t> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_SCALEMODE$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_SCALEMODE")
    protected static native synchronized int vpx_codec_control_VP8E_SET_SCALEMODE$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * The CPU usage control and the int-valued encoder controls after it send data by value, with
     * ids from 13 upward.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_CPUUSED(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_CPUUSED(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_CPUUSED(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_CPUUSED")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_CPUUSED$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_CPUUSED$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_CPUUSED")
    protected static native synchronized int vpx_codec_control_VP8E_SET_CPUUSED$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ENABLEAUTOALTREF$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY")
    protected static native synchronized int vpx_codec_control_VP8E_SET_NOISE_SENSITIVITY$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_SHARPNESS(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_SHARPNESS(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_SHARPNESS(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_SHARPNESS")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_SHARPNESS$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_SHARPNESS$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_SHARPNESS")
    protected static native synchronized int vpx_codec_control_VP8E_SET_SHARPNESS$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_STATIC_THRESHOLD(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_STATIC_THRESHOLD(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_STATIC_THRESHOLD(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_STATIC_THRESHOLD")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_STATIC_THRESHOLD$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_STATIC_THRESHOLD$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_STATIC_THRESHOLD")
    protected static native synchronized int vpx_codec_control_VP8E_SET_STATIC_THRESHOLD$2(@Ptr long ctx, int ctrl_id, int data);
    /**
     * Token partition control, ctrl_id 18; data takes a vp8e_token_partitions value from 0 to 3.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS")
    protected static native synchronized int vpx_codec_control_VP8E_SET_TOKEN_PARTITIONS$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_MAXFRAMES$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_STRENGTH(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_STRENGTH(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_STRENGTH(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_ARNR_STRENGTH")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_STRENGTH$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_STRENGTH$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ARNR_STRENGTH")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_STRENGTH$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_TYPE(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_TYPE(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_TYPE(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_ARNR_TYPE")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_ARNR_TYPE$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_ARNR_TYPE$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_ARNR_TYPE")
    protected static native synchronized int vpx_codec_control_VP8E_SET_ARNR_TYPE$2(@Ptr long ctx, int ctrl_id, int data);
    /**
     * Tuning control, ctrl_id 24; data takes a vp8e_tuning value, 0 or 1.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_TUNING(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_TUNING(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_TUNING(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_TUNING")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_TUNING$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_TUNING$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_TUNING")
    protected static native synchronized int vpx_codec_control_VP8E_SET_TUNING$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_CQ_LEVEL(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_CQ_LEVEL(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_CQ_LEVEL(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_CQ_LEVEL")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_CQ_LEVEL$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_CQ_LEVEL$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_CQ_LEVEL")
    protected static native synchronized int vpx_codec_control_VP8E_SET_CQ_LEVEL$2(@Ptr long ctx, int ctrl_id, int data);
    /**
     * Getter control: arg must address an allocated int that the library writes into, read back
     * with arg.get() once the call returns VPX_CODEC_OK.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_GET_LAST_QUANTIZER(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> arg) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_GET_LAST_QUANTIZER(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(arg)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_GET_LAST_QUANTIZER(@Ptr long ctx, int ctrl_id, @Ptr long arg);
    @Name("vpx_codec_control_VP8E_GET_LAST_QUANTIZER")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_GET_LAST_QUANTIZER$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> arg) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_GET_LAST_QUANTIZER$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(arg)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_GET_LAST_QUANTIZER")
    protected static native synchronized int vpx_codec_control_VP8E_GET_LAST_QUANTIZER$2(@Ptr long ctx, int ctrl_id, @Ptr long arg);
    /**
     * Same form as GET_LAST_QUANTIZER, using ctrl_id 20 and again writing an int through arg.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> arg) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(arg)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64(@Ptr long ctx, int ctrl_id, @Ptr long arg);
    @Name("vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> arg) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(arg)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64")
    protected static native synchronized int vpx_codec_control_VP8E_GET_LAST_QUANTIZER_64$2(@Ptr long ctx, int ctrl_id, @Ptr long arg);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT(@Ptr long ctx, int ctrl_id, int data);
    @Name("vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, int data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT$2(Pointer.getPeer(ctx), ctrl_id, data), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT")
    protected static native synchronized int vpx_codec_control_VP8E_SET_MAX_INTRA_BITRATE_PCT$2(@Ptr long ctx, int ctrl_id, int data);
    public static synchronized Pointer<vpx_codec_iface> vpx_codec_vp8_dx() {
        return Pointer.pointerToAddress(vpx_codec_vp8_dx$2(), vpx_codec_iface.class);
    }
    @Ptr
    @Name("vpx_codec_vp8_dx")
    protected static native synchronized long vpx_codec_vp8_dx$2();
    /**
     * Decoder getters write an int through data; their ctrl_id values start at 256 in
     * vp8_dec_control_id.
     */
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_LAST_REF_UPDATES(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_LAST_REF_UPDATES(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8D_GET_LAST_REF_UPDATES(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8D_GET_LAST_REF_UPDATES")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_LAST_REF_UPDATES$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_LAST_REF_UPDATES$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8D_GET_LAST_REF_UPDATES")
    protected static native synchronized int vpx_codec_control_VP8D_GET_LAST_REF_UPDATES$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_FRAME_CORRUPTED(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_FRAME_CORRUPTED(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8D_GET_FRAME_CORRUPTED(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8D_GET_FRAME_CORRUPTED")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_FRAME_CORRUPTED$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_FRAME_CORRUPTED$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8D_GET_FRAME_CORRUPTED")
    protected static native synchronized int vpx_codec_control_VP8D_GET_FRAME_CORRUPTED$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_LAST_REF_USED(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_LAST_REF_USED(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    protected static native synchronized int vpx_codec_control_VP8D_GET_LAST_REF_USED(@Ptr long ctx, int ctrl_id, @Ptr long data);
    @Name("vpx_codec_control_VP8D_GET_LAST_REF_USED")
    public static synchronized IntValuedEnum<vpx_codec_err_t> vpx_codec_control_VP8D_GET_LAST_REF_USED$2(Pointer<vpx_codec_ctx_t> ctx, int ctrl_id, Pointer<Integer> data) { 
        return FlagSet.fromValue(vpx_codec_control_VP8D_GET_LAST_REF_USED$2(Pointer.getPeer(ctx), ctrl_id, Pointer.getPeer(data)), vpx_codec_err_t.class); 
    }
    @Name("vpx_codec_control_VP8D_GET_LAST_REF_USED")
    protected static native synchronized int vpx_codec_control_VP8D_GET_LAST_REF_USED$2(@Ptr long ctx, int ctrl_id, @Ptr long data);
    /**
     * enum vpx_ref_frame_type_t
     */
    public enum vpx_ref_frame_type_t implements IntValuedEnum<vpx_ref_frame_type_t>{
	/**
	 * Reference frame selectors are distinct bits 1, 2 and 4, so several can be combined, for
	 * example last plus golden gives 3.
	 */
	VP8_LAST_FRAME(1),
	VP8_GOLD_FRAME(2),
	VP8_ALTR_FRAME(4);

	vpx_ref_frame_type_t(long value){
	this.value = value;
	}
	public final long value;

	@Override
	public long value() {
		return this.value;
	}

	@Override
	public Iterator<vpx_ref_frame_type_t> iterator() {
		return Collections.singleton(this).iterator();
	}

	public static IntValuedEnum<vpx_ref_frame_type_t> fromValue(int value) {
		return FlagSet.fromValue(value, values());
	}
	}
    /**
     * enum vp8e_enc_control_id
     */
    public enum vp8e_enc_control_id implements IntValuedEnum<vp8e_enc_control_id>{
    	/**
    	 * Encoder control ids; 10 and 12 have no constant here, so the ids are not contiguous and
    	 * must be taken from the constant's value, never from its ordinal position.
    	 */
    	VP8E_UPD_ENTROPY(5),
    	VP8E_UPD_REFERENCE(6),
    	VP8E_USE_REFERENCE(7),
    	VP8E_SET_ROI_MAP(8),
    	VP8E_SET_ACTIVEMAP(9),
    	VP8E_SET_SCALEMODE(11),
    	VP8E_SET_CPUUSED(13),
    	VP8E_SET_ENABLEAUTOALTREF(14),
    	VP8E_SET_NOISE_SENSITIVITY(15),
    	VP8E_SET_SHARPNESS(16),
    	VP8E_SET_STATIC_THRESHOLD(17),
    	VP8E_SET_TOKEN_PARTITIONS(18),
    	VP8E_GET_LAST_QUANTIZER(19),
    	VP8E_GET_LAST_QUANTIZER_64(20),
    	VP8E_SET_ARNR_MAXFRAMES(21),
    	VP8E_SET_ARNR_STRENGTH(22),
    	VP8E_SET_ARNR_TYPE(23),
    	VP8E_SET_TUNING(24),
    	VP8E_SET_CQ_LEVEL(25),
    	VP8E_SET_MAX_INTRA_BITRATE_PCT(26);
    	vp8e_enc_control_id(long value) {
    		this.value = value;
    	}
    	public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8e_enc_control_id> iterator() {
			return Collections.singleton(this).iterator();
		}
		
		public static IntValuedEnum<vp8e_enc_control_id>
		fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    }
    /**
     * VPX_SCALING_MODE vpx_scaling_mode_t
     */
    public enum VPX_SCALING_MODE implements IntValuedEnum<VPX_SCALING_MODE>{
    	/**
    	 * Scaling mode codes 0 to 3, in declaration order.
    	 */
    	VP8E_NORMAL(0),
    	VP8E_FOURFIVE(1),
    	VP8E_THREEFIVE(2),
    	VP8E_ONETWO(3);
    	
    	VPX_SCALING_MODE(long value) {
    		this.value = value;
    	}
    	public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<VPX_SCALING_MODE> iterator() {
			return Collections.singleton(this).iterator();
		}
		
		public static IntValuedEnum<VPX_SCALING_MODE>
		fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    	
    }
    /**
     * vp8e_token_partitions
     */
    public enum vp8e_token_partitions implements IntValuedEnum<vp8e_token_partitions>{
    	/**< Single partition */
    	VP8_ONE_TOKENPARTITION(0),
    	/**< Two partitions */
    	VP8_TWO_TOKENPARTITION(1),
    	/**< Four partitions */
    	VP8_FOUR_TOKENPARTITION(2),
    	/**< Eight partitions */
    	VP8_EIGHT_TOKENPARTITION(3),
    	/**
    	 * This lone semicolon closes the constant list after the trailing comma, which Java
    	 * accepts.
    	 */
    	;
    	vp8e_token_partitions(long value){
    		this.value = value;
    	}
    	public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8e_token_partitions> iterator() {
			return Collections.singleton(this).iterator();
		}
		
		public static IntValuedEnum<vp8e_token_partitions>
		fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    }
    /**
     * vp8e_tuning
     */
    public enum vp8e_tuning implements IntValuedEnum<vp8e_tuning>{
    	VP8_TUNE_PSNR(0),
    	VP8_TUNE_SSIM(1);
    	
    	vp8e_tuning(long value) {this.value = value;}
    	public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8e_tuning> iterator() {
			return Collections.singleton(this).iterator();
		}
		
		public static IntValuedEnum<vp8e_tuning>
		fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    }
    /**
     * enum vp8_postproc_level
     */
    public enum vp8_postproc_level implements IntValuedEnum<vp8_postproc_level>{
		/**
		 * Postprocessing bits: each constant is a single bit, so a setting ORs them, for example
		 * VP8_DEBLOCK | VP8_ADDNOISE = 1 | 4 = 5, while VP8_NOFILTERING is 0 and adds nothing.
		 */
		VP8_NOFILTERING(0),
		VP8_DEBLOCK(1 << 0),
		VP8_DEMACROBLOCK(1 << 1),
		VP8_ADDNOISE(1 << 2),
		VP8_DEBUG_TXT_FRAME_INFO(1 << 3),
		VP8_DEBUG_TXT_MBLK_MODES(1 << 4),
		VP8_DEBUG_TXT_DC_DIFF(1 << 5),
		VP8_DEBUG_TXT_RATE_INFO(1 << 6),
		/**
		 * VP8_MFQE is 1 << 10 = 1024, leaving bits 7 to 9 without a constant.
		 */
		VP8_MFQE(1 << 10);
		vp8_postproc_level(long value){
			this.value = value;
		}
		public final long value;

		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8_postproc_level> iterator() {
			return Collections.singleton(this).iterator();
		}

		public static IntValuedEnum<vp8_postproc_level> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
	}
    /**
     * enum vp8_com_control_id
     */
    public enum vp8_com_control_id implements IntValuedEnum<vp8_com_control_id>{
		/**
		 * Common control ids 1 to 7, passed as ctrl_id to the matching VP8_ wrappers.
		 */
		VP8_SET_REFERENCE(1),/**< pass in an external frame into decoder to be used as reference frame */
		VP8_COPY_REFERENCE(2),/**< get a copy of reference frame from the decoder */
		VP8_SET_POSTPROC(3),/**< set the decoder's post processing settings */
		VP8_SET_DBG_COLOR_REF_FRAME(4),/**< set the reference frames to color for each macroblock */
		VP8_SET_DBG_COLOR_MB_MODES(5),/**< set which macro block modes to color */
		VP8_SET_DBG_COLOR_B_MODES(6),/**< set which blocks modes to color */
		VP8_SET_DBG_DISPLAY_MV(7),/**< set which motion vector modes to draw over the frame */
		
		VP8_COMMON_CTRL_ID_MAX(8),/**< Not a real control id; marks the end of the common control ids */
		
		VP8_DECODER_CTRL_ID_START(256); /**< Decoder control ids start from VP8_DECODER_CTRL_ID_START */
		
		vp8_com_control_id(long value){
			this.value = value;
		}
		public final long value;
		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8_com_control_id> iterator() {
			return Collections.singleton(this).iterator();
		}
		
		public static IntValuedEnum<vp8_com_control_id> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    }
    public enum vp8_dec_control_id implements IntValuedEnum<vp8_dec_control_id>{
		/**
		 * Decoder ids are derived from VP8_DECODER_CTRL_ID_START through an int cast of its long
		 * value: 256, 257, 258, and 259 for the end marker below.
		 */
		VP8D_GET_LAST_REF_UPDATES((int)vp8_com_control_id.VP8_DECODER_CTRL_ID_START.value),/**< get the updated frame indicator */
		VP8D_GET_FRAME_CORRUPTED((int)vp8_com_control_id.VP8_DECODER_CTRL_ID_START.value + 1),/**< get the corrupted frame indicator */
		VP8D_GET_LAST_REF_USED((int)vp8_com_control_id.VP8_DECODER_CTRL_ID_START.value + 2),/**< get the last reference frame info */
		VP8_DECODER_CTRL_ID_MAX((int)vp8_com_control_id.VP8_DECODER_CTRL_ID_START.value + 3);
		
		vp8_dec_control_id(long value){
			this.value = value;
		}
		public final long value;
		@Override
		public long value() {
			return this.value;
		}

		@Override
		public Iterator<vp8_dec_control_id> iterator() {
			return Collections.singleton(this).iterator();
		}
		public static IntValuedEnum<vp8_dec_control_id> fromValue(int value) {
			return FlagSet.fromValue(value, values());
		}
    }
}
