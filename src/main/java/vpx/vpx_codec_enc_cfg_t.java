/*
 * Maps the libvpx encoder configuration struct onto native memory through BridJ, so Java reads and
 * writes its members in place rather than on a copy. Each member is reached by its @Field index: a
 * getter and a setter share one index, every setter returns the struct so calls can chain, and the
 * array members give back a pointer and have no setter. Vp8Codec allocates one, lets
 * vpx_codec_enc_config_default fill it, then overrides width, height, lag, error resilience and
 * rate-control mode before handing it to vpx_codec_enc_init_ver. Its overrides must come after the
 * default fill, since that call writes the whole struct.
 */
package vpx;

import org.bridj.IntValuedEnum;
import org.bridj.Pointer;
import org.bridj.StructObject;
import org.bridj.ann.Array;
import org.bridj.ann.Field;
import org.bridj.ann.Library;

/**
 * The encoder configuration, laid out as libvpx 1.12 (VPX_ENCODER_ABI_VERSION 25) lays it out in
 * vpx_encoder.h: vpx_codec_enc_config_default writes the whole struct, so every field is here, in
 * order, and field numbers must follow the native member order.
 */
@Library("vpx")
public class vpx_codec_enc_cfg_t extends StructObject {
	/**
	 * Builds a struct with native memory of its own. Vp8Codec does not use this constructor; it
	 * gets its struct from Pointer.allocate and reaches it with get().
	 */
	public vpx_codec_enc_cfg_t() {
		super();
	}
	/**
	 * Index 0 is the first native member, and io turns each index into a byte offset from the
	 * layout declared here. The indices run from 0 to 60 with no gaps or repeats, and a skipped or
	 * swapped index would send every later read to another member's bytes.
	 */
	@Field(0) 
	public int g_usage() {
		return this.io.getIntField(this, 0);
	}
	/**
	 * Writes straight into the struct's native memory with no separate commit step. Returning this
	 * is what lets Vp8Codec write g_w(width).g_h(height) and the rest as one chained expression.
	 */
	@Field(0) 
	public vpx_codec_enc_cfg_t g_usage(int g_usage) {
		this.io.setIntField(this, 0, g_usage);
		return this;
	}
	@Field(1) 
	public int g_threads() {
		return this.io.getIntField(this, 1);
	}
	@Field(1) 
	public vpx_codec_enc_cfg_t g_threads(int g_threads) {
		this.io.setIntField(this, 1, g_threads);
		return this;
	}
	@Field(2) 
	public int g_profile() {
		return this.io.getIntField(this, 2);
	}
	@Field(2) 
	public vpx_codec_enc_cfg_t g_profile(int g_profile) {
		this.io.setIntField(this, 2, g_profile);
		return this;
	}
	@Field(3) 
	public int g_w() {
		return this.io.getIntField(this, 3);
	}
	/**
	 * Vp8Codec stores the frame's own width here, not the even width it rounds the image to. For a
	 * frame 641 pixels wide this holds 641, while the wrapped image is 642 wide and
	 * vpx_img_set_rect narrows it back to 641.
	 */
	@Field(3) 
	public vpx_codec_enc_cfg_t g_w(int g_w) {
		this.io.setIntField(this, 3, g_w);
		return this;
	}
	@Field(4) 
	public int g_h() {
		return this.io.getIntField(this, 4);
	}
	/**
	 * Set together with g_w. When a frame's height differs from the one Vp8Codec kept, Vp8Codec
	 * destroys the encoder and builds a new config, so this struct is never changed in place once
	 * the encoder is running.
	 */
	@Field(4) 
	public vpx_codec_enc_cfg_t g_h(int g_h) {
		this.io.setIntField(this, 4, g_h);
		return this;
	}
	@Field(5) 
	public int g_bit_depth() {
		return this.io.getIntField(this, 5);
	}
	@Field(5) 
	public vpx_codec_enc_cfg_t g_bit_depth(int g_bit_depth) {
		this.io.setIntField(this, 5, g_bit_depth);
		return this;
	}
	@Field(6) 
	public int g_input_bit_depth() {
		return this.io.getIntField(this, 6);
	}
	@Field(6) 
	public vpx_codec_enc_cfg_t g_input_bit_depth(int g_input_bit_depth) {
		this.io.setIntField(this, 6, g_input_bit_depth);
		return this;
	}
	/**
	 * A struct held by value inside this one, reached through getNativeObjectField and cast to its
	 * type. Fields 7, 18, 19 and 46 to 60 all work this way, never through the int accessors.
	 */
	@Field(7) 
	public vpx_rational_t g_timebase() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 7);
	}
	/**
	 * Takes a whole struct rather than its parts one at a time. Vp8Codec does not set it, so it
	 * keeps whatever vpx_codec_enc_config_default wrote.
	 */
	@Field(7) 
	public vpx_codec_enc_cfg_t g_timebase(vpx_rational_t g_timebase) {
		this.io.setNativeObjectField(this, 7, g_timebase);
		return this;
	}
	@Field(8) 
	public int g_error_resilient() {
		return this.io.getIntField(this, 8);
	}
	/**
	 * Vp8Codec passes VpxLibrary.VPX_ERROR_RESILIENT_DEFAULT here. Because the member is a plain
	 * int, any flag value the library defines can be stored, including flags combined with a
	 * bitwise or.
	 */
	@Field(8) 
	public vpx_codec_enc_cfg_t g_error_resilient(int g_error_resilient) {
		this.io.setIntField(this, 8, g_error_resilient);
		return this;
	}
	/**
	 * Enum members come back as an IntValuedEnum wrapper. Compare them through value(), as
	 * Vp8Codec does for packet kinds, not by reference, since two wrappers of the same value need
	 * not be the same object.
	 */
	@Field(9) 
	public IntValuedEnum<VpxLibrary.vpx_enc_pass > g_pass() {
		return this.io.getEnumField(this, 9);
	}
	@Field(9) 
	public vpx_codec_enc_cfg_t g_pass(IntValuedEnum<VpxLibrary.vpx_enc_pass > g_pass) {
		this.io.setEnumField(this, 9, g_pass);
		return this;
	}
	@Field(10) 
	public int g_lag_in_frames() {
		return this.io.getIntField(this, 10);
	}
	/**
	 * Vp8Codec stores 0 here. Its encode drains only the packets libvpx has ready right after the
	 * single vpx_codec_encode call, so with a larger value the first frames could return an empty
	 * array.
	 */
	@Field(10) 
	public vpx_codec_enc_cfg_t g_lag_in_frames(int g_lag_in_frames) {
		this.io.setIntField(this, 10, g_lag_in_frames);
		return this;
	}
	@Field(11) 
	public int rc_dropframe_thresh() {
		return this.io.getIntField(this, 11);
	}
	@Field(11) 
	public vpx_codec_enc_cfg_t rc_dropframe_thresh(int rc_dropframe_thresh) {
		this.io.setIntField(this, 11, rc_dropframe_thresh);
		return this;
	}
	@Field(12) 
	public int rc_resize_allowed() {
		return this.io.getIntField(this, 12);
	}
	@Field(12) 
	public vpx_codec_enc_cfg_t rc_resize_allowed(int rc_resize_allowed) {
		this.io.setIntField(this, 12, rc_resize_allowed);
		return this;
	}
	@Field(13) 
	public int rc_scaled_width() {
		return this.io.getIntField(this, 13);
	}
	@Field(13) 
	public vpx_codec_enc_cfg_t rc_scaled_width(int rc_scaled_width) {
		this.io.setIntField(this, 13, rc_scaled_width);
		return this;
	}
	@Field(14) 
	public int rc_scaled_height() {
		return this.io.getIntField(this, 14);
	}
	@Field(14) 
	public vpx_codec_enc_cfg_t rc_scaled_height(int rc_scaled_height) {
		this.io.setIntField(this, 14, rc_scaled_height);
		return this;
	}
	@Field(15) 
	public int rc_resize_up_thresh() {
		return this.io.getIntField(this, 15);
	}
	@Field(15) 
	public vpx_codec_enc_cfg_t rc_resize_up_thresh(int rc_resize_up_thresh) {
		this.io.setIntField(this, 15, rc_resize_up_thresh);
		return this;
	}
	@Field(16) 
	public int rc_resize_down_thresh() {
		return this.io.getIntField(this, 16);
	}
	@Field(16) 
	public vpx_codec_enc_cfg_t rc_resize_down_thresh(int rc_resize_down_thresh) {
		this.io.setIntField(this, 16, rc_resize_down_thresh);
		return this;
	}
	/**
	 * Returns the wrapper; to check for constant bitrate, compare value() with
	 * VpxLibrary.vpx_rc_mode.VPX_CBR.value().
	 */
	@Field(17) 
	public IntValuedEnum<VpxLibrary.vpx_rc_mode > rc_end_usage() {
		return this.io.getEnumField(this, 17);
	}
	/**
	 * Takes the enum wrapper, so Vp8Codec passes VpxLibrary.vpx_rc_mode.VPX_CBR as it stands;
	 * setEnumField stores that constant's int value in the native member.
	 */
	@Field(17) 
	public vpx_codec_enc_cfg_t rc_end_usage(IntValuedEnum<VpxLibrary.vpx_rc_mode > rc_end_usage) {
		this.io.setEnumField(this, 17, rc_end_usage);
		return this;
	}
	/**
	 * This field and field 19 are buffer descriptors held inline as structs. Vp8Codec sets
	 * neither, so both keep the values the default fill wrote.
	 */
	@Field(18) 
	public vpx_fixed_buf_t rc_twopass_stats_in() {
		return (vpx_fixed_buf_t)this.io.getNativeObjectField(this, 18);
	}
	@Field(18) 
	public vpx_codec_enc_cfg_t rc_twopass_stats_in(vpx_fixed_buf_t rc_twopass_stats_in) {
		this.io.setNativeObjectField(this, 18, rc_twopass_stats_in);
		return this;
	}
	@Field(19) 
	public vpx_fixed_buf_t rc_firstpass_mb_stats_in() {
		return (vpx_fixed_buf_t)this.io.getNativeObjectField(this, 19);
	}
	@Field(19) 
	public vpx_codec_enc_cfg_t rc_firstpass_mb_stats_in(vpx_fixed_buf_t rc_firstpass_mb_stats_in) {
		this.io.setNativeObjectField(this, 19, rc_firstpass_mb_stats_in);
		return this;
	}
	/**
	 * Vp8Codec sets no target here, so its constant-bitrate encoder aims at whatever value
	 * vpx_codec_enc_config_default wrote. Set it after that call, or the default fill overwrites
	 * it.
	 */
	@Field(20) 
	public int rc_target_bitrate() {
		return this.io.getIntField(this, 20);
	}
	@Field(20) 
	public vpx_codec_enc_cfg_t rc_target_bitrate(int rc_target_bitrate) {
		this.io.setIntField(this, 20, rc_target_bitrate);
		return this;
	}
	@Field(21) 
	public int rc_min_quantizer() {
		return this.io.getIntField(this, 21);
	}
	@Field(21) 
	public vpx_codec_enc_cfg_t rc_min_quantizer(int rc_min_quantizer) {
		this.io.setIntField(this, 21, rc_min_quantizer);
		return this;
	}
	@Field(22) 
	public int rc_max_quantizer() {
		return this.io.getIntField(this, 22);
	}
	@Field(22) 
	public vpx_codec_enc_cfg_t rc_max_quantizer(int rc_max_quantizer) {
		this.io.setIntField(this, 22, rc_max_quantizer);
		return this;
	}
	@Field(23) 
	public int rc_undershoot_pct() {
		return this.io.getIntField(this, 23);
	}
	@Field(23) 
	public vpx_codec_enc_cfg_t rc_undershoot_pct(int rc_undershoot_pct) {
		this.io.setIntField(this, 23, rc_undershoot_pct);
		return this;
	}
	@Field(24) 
	public int rc_overshoot_pct() {
		return this.io.getIntField(this, 24);
	}
	@Field(24) 
	public vpx_codec_enc_cfg_t rc_overshoot_pct(int rc_overshoot_pct) {
		this.io.setIntField(this, 24, rc_overshoot_pct);
		return this;
	}
	@Field(25) 
	public int rc_buf_sz() {
		return this.io.getIntField(this, 25);
	}
	@Field(25) 
	public vpx_codec_enc_cfg_t rc_buf_sz(int rc_buf_sz) {
		this.io.setIntField(this, 25, rc_buf_sz);
		return this;
	}
	@Field(26) 
	public int rc_buf_initial_sz() {
		return this.io.getIntField(this, 26);
	}
	@Field(26) 
	public vpx_codec_enc_cfg_t rc_buf_initial_sz(int rc_buf_initial_sz) {
		this.io.setIntField(this, 26, rc_buf_initial_sz);
		return this;
	}
	@Field(27) 
	public int rc_buf_optimal_sz() {
		return this.io.getIntField(this, 27);
	}
	@Field(27) 
	public vpx_codec_enc_cfg_t rc_buf_optimal_sz(int rc_buf_optimal_sz) {
		this.io.setIntField(this, 27, rc_buf_optimal_sz);
		return this;
	}
	@Field(28) 
	public int rc_2pass_vbr_bias_pct() {
		return this.io.getIntField(this, 28);
	}
	@Field(28) 
	public vpx_codec_enc_cfg_t rc_2pass_vbr_bias_pct(int rc_2pass_vbr_bias_pct) {
		this.io.setIntField(this, 28, rc_2pass_vbr_bias_pct);
		return this;
	}
	@Field(29) 
	public int rc_2pass_vbr_minsection_pct() {
		return this.io.getIntField(this, 29);
	}
	@Field(29) 
	public vpx_codec_enc_cfg_t rc_2pass_vbr_minsection_pct(int rc_2pass_vbr_minsection_pct) {
		this.io.setIntField(this, 29, rc_2pass_vbr_minsection_pct);
		return this;
	}
	@Field(30) 
	public int rc_2pass_vbr_maxsection_pct() {
		return this.io.getIntField(this, 30);
	}
	@Field(30) 
	public vpx_codec_enc_cfg_t rc_2pass_vbr_maxsection_pct(int rc_2pass_vbr_maxsection_pct) {
		this.io.setIntField(this, 30, rc_2pass_vbr_maxsection_pct);
		return this;
	}
	@Field(31) 
	public int rc_2pass_vbr_corpus_complexity() {
		return this.io.getIntField(this, 31);
	}
	@Field(31) 
	public vpx_codec_enc_cfg_t rc_2pass_vbr_corpus_complexity(int rc_2pass_vbr_corpus_complexity) {
		this.io.setIntField(this, 31, rc_2pass_vbr_corpus_complexity);
		return this;
	}
	/**
	 * Stored as the enum's int. Vp8Codec does not set it: it forces keyframes one call at a time,
	 * passing VPX_EFLAG_FORCE_KF to vpx_codec_encode after a loss report.
	 */
	@Field(32) 
	public IntValuedEnum<VpxLibrary.vpx_kf_mode > kf_mode() {
		return this.io.getEnumField(this, 32);
	}
	@Field(32) 
	public vpx_codec_enc_cfg_t kf_mode(IntValuedEnum<VpxLibrary.vpx_kf_mode > kf_mode) {
		this.io.setEnumField(this, 32, kf_mode);
		return this;
	}
	@Field(33) 
	public int kf_min_dist() {
		return this.io.getIntField(this, 33);
	}
	@Field(33) 
	public vpx_codec_enc_cfg_t kf_min_dist(int kf_min_dist) {
		this.io.setIntField(this, 33, kf_min_dist);
		return this;
	}
	@Field(34) 
	public int kf_max_dist() {
		return this.io.getIntField(this, 34);
	}
	@Field(34) 
	public vpx_codec_enc_cfg_t kf_max_dist(int kf_max_dist) {
		this.io.setIntField(this, 34, kf_max_dist);
		return this;
	}
	@Field(35) 
	public int ss_number_layers() {
		return this.io.getIntField(this, 35);
	}
	@Field(35) 
	public vpx_codec_enc_cfg_t ss_number_layers(int ss_number_layers) {
		this.io.setIntField(this, 35, ss_number_layers);
		return this;
	}
	/** C type : int [5] */
	@Array({5}) @Field(36) 
	public Pointer<Integer > ss_enable_auto_alt_ref() {
		// Array members have no setter, so write through the returned pointer instead. For
		// example, ss_enable_auto_alt_ref().set(2, 1) sets the third of its five ints, and the
		// value lands in the struct's own memory. Indices past 4 lie outside this member.
		return this.io.getPointerField(this, 36);
	}
	/** C type : int [5] */
	@Array({5}) @Field(37) 
	public Pointer<Integer > ss_target_bitrate() {
		return this.io.getPointerField(this, 37);
	}
	@Field(38) 
	public int ts_number_layers() {
		return this.io.getIntField(this, 38);
	}
	@Field(38) 
	public vpx_codec_enc_cfg_t ts_number_layers(int ts_number_layers) {
		this.io.setIntField(this, 38, ts_number_layers);
		return this;
	}
	/** C type : int [5] */
	@Array({5}) @Field(39) 
	public Pointer<Integer > ts_target_bitrate() {
		return this.io.getPointerField(this, 39);
	}
	/** C type : int [5] */
	@Array({5}) @Field(40) 
	public Pointer<Integer > ts_rate_decimator() {
		return this.io.getPointerField(this, 40);
	}
	@Field(41) 
	public int ts_periodicity() {
		return this.io.getIntField(this, 41);
	}
	@Field(41) 
	public vpx_codec_enc_cfg_t ts_periodicity(int ts_periodicity) {
		this.io.setIntField(this, 41, ts_periodicity);
		return this;
	}
	/** C type : int [16] */
	@Array({16}) @Field(42) 
	public Pointer<Integer > ts_layer_id() {
		// Sixteen ints, where the four arrays at fields 36, 37, 39 and 40 have five each and
		// layer_target_bitrate has twelve. Each declared size must match the native one, or every
		// later member's offset shifts.
		return this.io.getPointerField(this, 42);
	}
	/** C type : int [12] */
	@Array({12}) @Field(43) 
	public Pointer<Integer > layer_target_bitrate() {
		return this.io.getPointerField(this, 43);
	}
	@Field(44) 
	public int temporal_layering_mode() {
		return this.io.getIntField(this, 44);
	}
	@Field(44) 
	public vpx_codec_enc_cfg_t temporal_layering_mode(int temporal_layering_mode) {
		this.io.setIntField(this, 44, temporal_layering_mode);
		return this;
	}
	@Field(45) 
	public int use_vizier_rc_params() {
		return this.io.getIntField(this, 45);
	}
	@Field(45) 
	public vpx_codec_enc_cfg_t use_vizier_rc_params(int use_vizier_rc_params) {
		this.io.setIntField(this, 45, use_vizier_rc_params);
		return this;
	}
	/**
	 * Fields 46 to 60 all hold structs, so, as with g_timebase, each getter returns an object and
	 * each setter writes a whole struct. Vp8Codec sets none of them.
	 */
	@Field(46) 
	public vpx_rational_t active_wq_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 46);
	}
	@Field(46) 
	public vpx_codec_enc_cfg_t active_wq_factor(vpx_rational_t active_wq_factor) {
		this.io.setNativeObjectField(this, 46, active_wq_factor);
		return this;
	}
	@Field(47) 
	public vpx_rational_t err_per_mb_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 47);
	}
	@Field(47) 
	public vpx_codec_enc_cfg_t err_per_mb_factor(vpx_rational_t err_per_mb_factor) {
		this.io.setNativeObjectField(this, 47, err_per_mb_factor);
		return this;
	}
	@Field(48) 
	public vpx_rational_t sr_default_decay_limit() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 48);
	}
	@Field(48) 
	public vpx_codec_enc_cfg_t sr_default_decay_limit(vpx_rational_t sr_default_decay_limit) {
		this.io.setNativeObjectField(this, 48, sr_default_decay_limit);
		return this;
	}
	@Field(49) 
	public vpx_rational_t sr_diff_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 49);
	}
	@Field(49) 
	public vpx_codec_enc_cfg_t sr_diff_factor(vpx_rational_t sr_diff_factor) {
		this.io.setNativeObjectField(this, 49, sr_diff_factor);
		return this;
	}
	@Field(50) 
	public vpx_rational_t kf_err_per_mb_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 50);
	}
	@Field(50) 
	public vpx_codec_enc_cfg_t kf_err_per_mb_factor(vpx_rational_t kf_err_per_mb_factor) {
		this.io.setNativeObjectField(this, 50, kf_err_per_mb_factor);
		return this;
	}
	@Field(51) 
	public vpx_rational_t kf_frame_min_boost_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 51);
	}
	@Field(51) 
	public vpx_codec_enc_cfg_t kf_frame_min_boost_factor(vpx_rational_t kf_frame_min_boost_factor) {
		this.io.setNativeObjectField(this, 51, kf_frame_min_boost_factor);
		return this;
	}
	@Field(52) 
	public vpx_rational_t kf_frame_max_boost_first_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 52);
	}
	@Field(52) 
	public vpx_codec_enc_cfg_t kf_frame_max_boost_first_factor(vpx_rational_t kf_frame_max_boost_first_factor) {
		this.io.setNativeObjectField(this, 52, kf_frame_max_boost_first_factor);
		return this;
	}
	@Field(53) 
	public vpx_rational_t kf_frame_max_boost_subs_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 53);
	}
	@Field(53) 
	public vpx_codec_enc_cfg_t kf_frame_max_boost_subs_factor(vpx_rational_t kf_frame_max_boost_subs_factor) {
		this.io.setNativeObjectField(this, 53, kf_frame_max_boost_subs_factor);
		return this;
	}
	@Field(54) 
	public vpx_rational_t kf_max_total_boost_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 54);
	}
	@Field(54) 
	public vpx_codec_enc_cfg_t kf_max_total_boost_factor(vpx_rational_t kf_max_total_boost_factor) {
		this.io.setNativeObjectField(this, 54, kf_max_total_boost_factor);
		return this;
	}
	@Field(55) 
	public vpx_rational_t gf_max_total_boost_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 55);
	}
	@Field(55) 
	public vpx_codec_enc_cfg_t gf_max_total_boost_factor(vpx_rational_t gf_max_total_boost_factor) {
		this.io.setNativeObjectField(this, 55, gf_max_total_boost_factor);
		return this;
	}
	@Field(56) 
	public vpx_rational_t gf_frame_max_boost_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 56);
	}
	@Field(56) 
	public vpx_codec_enc_cfg_t gf_frame_max_boost_factor(vpx_rational_t gf_frame_max_boost_factor) {
		this.io.setNativeObjectField(this, 56, gf_frame_max_boost_factor);
		return this;
	}
	@Field(57) 
	public vpx_rational_t zm_factor() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 57);
	}
	@Field(57) 
	public vpx_codec_enc_cfg_t zm_factor(vpx_rational_t zm_factor) {
		this.io.setNativeObjectField(this, 57, zm_factor);
		return this;
	}
	@Field(58) 
	public vpx_rational_t rd_mult_inter_qp_fac() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 58);
	}
	@Field(58) 
	public vpx_codec_enc_cfg_t rd_mult_inter_qp_fac(vpx_rational_t rd_mult_inter_qp_fac) {
		this.io.setNativeObjectField(this, 58, rd_mult_inter_qp_fac);
		return this;
	}
	@Field(59) 
	public vpx_rational_t rd_mult_arf_qp_fac() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 59);
	}
	@Field(59) 
	public vpx_codec_enc_cfg_t rd_mult_arf_qp_fac(vpx_rational_t rd_mult_arf_qp_fac) {
		this.io.setNativeObjectField(this, 59, rd_mult_arf_qp_fac);
		return this;
	}
	@Field(60) 
	public vpx_rational_t rd_mult_key_qp_fac() {
		return (vpx_rational_t)this.io.getNativeObjectField(this, 60);
	}
	@Field(60) 
	public vpx_codec_enc_cfg_t rd_mult_key_qp_fac(vpx_rational_t rd_mult_key_qp_fac) {
		this.io.setNativeObjectField(this, 60, rd_mult_key_qp_fac);
		return this;
	}
	/**
	 * Wraps native memory that already exists, such as a block from Pointer.allocate, so the
	 * accessors act on that memory and not on a copy.
	 */
	public vpx_codec_enc_cfg_t(Pointer pointer) {
		super(pointer);
	}
}
