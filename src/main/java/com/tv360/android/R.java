package com.tv360.android;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static int borderColor = 0x7f040087;

    public static int cardColor = 0x7f0400be;

    public static int iconColor = 0x7f0402f5;

    private attr() {}
  }

  public static final class color {
    public static int background = 0x7f06001d;

    public static int black = 0x7f060022;

    public static int border_color = 0x7f060023;

    public static int card_color = 0x7f06002e;

    public static int icon_color = 0x7f060075;

    public static int primary_color = 0x7f0603e6;

    public static int progress_color = 0x7f0603ef;

    public static int text_color = 0x7f0603fc;

    public static int white = 0x7f0603ff;

    private color() {}
  }

  public static final class drawable {
    public static int bg_gradient_blue = 0x7f08007b;

    public static int bg_gradient_purple = 0x7f08007c;

    public static int bg_splash = 0x7f08007d;

    public static int ic_about = 0x7f0800f3;

    public static int ic_back = 0x7f0800f5;

    public static int ic_burger_menu = 0x7f0800f6;

    public static int ic_close = 0x7f0800ff;

    public static int ic_contact = 0x7f080100;

    public static int ic_frequency = 0x7f080103;

    public static int ic_fullscreen = 0x7f080104;

    public static int ic_fullscreen_exit = 0x7f080105;

    public static int ic_launcher_background = 0x7f080107;

    public static int ic_launcher_foreground = 0x7f080108;

    public static int ic_live_stream = 0x7f080109;

    public static int ic_pause = 0x7f080112;

    public static int ic_play = 0x7f080113;

    public static int ic_programs = 0x7f080114;

    public static int ic_schedule = 0x7f080115;

    public static int ic_tv360notify = 0x7f080117;

    public static int ic_tv360splash = 0x7f080118;

    public static int ic_volume_off = 0x7f080119;

    public static int ic_volume_up = 0x7f08011a;

    public static int playback_icons_bg = 0x7f0801e3;

    private drawable() {}
  }

  public static final class font {
    public static int poppins = 0x7f090000;

    public static int poppins_bold = 0x7f090001;

    public static int poppins_italic = 0x7f090002;

    public static int poppins_medium = 0x7f090003;

    public static int poppins_semibold = 0x7f090004;

    private font() {}
  }

  public static final class id {
    public static int action_homeFragment_to_detailFragment = 0x7f0b0048;

    public static int action_homeFragment_to_infoFragment = 0x7f0b0049;

    public static int action_homeFragment_to_programsFragment = 0x7f0b004a;

    public static int action_homeFragment_to_scheduleFragment = 0x7f0b004b;

    public static int action_programsFragment_to_detailFragment = 0x7f0b0052;

    public static int action_scheduleFragment_to_detailFragment = 0x7f0b0053;

    public static int btnUpdateNow = 0x7f0b008e;

    public static int category_bar_server = 0x7f0b0097;

    public static int controller_root = 0x7f0b00b9;

    public static int cv = 0x7f0b00c7;

    public static int cvAboutUs = 0x7f0b00c8;

    public static int cvAllPrograms = 0x7f0b00c9;

    public static int cvContact = 0x7f0b00ca;

    public static int cvFreq = 0x7f0b00cb;

    public static int cvHomeLive = 0x7f0b00cc;

    public static int cvHomePrograms = 0x7f0b00cd;

    public static int cvLiveStream = 0x7f0b00ce;

    public static int cvProgramDetail = 0x7f0b00cf;

    public static int cvPrograms = 0x7f0b00d0;

    public static int cvSchedule = 0x7f0b00d1;

    public static int cvStartDate = 0x7f0b00d2;

    public static int detailFragment = 0x7f0b00e2;

    public static int drawerLayout = 0x7f0b00ff;

    public static int exoFullScreen = 0x7f0b0114;

    public static int exoPlay = 0x7f0b0115;

    public static int exoVolume = 0x7f0b0116;

    public static int exo_duration = 0x7f0b0123;

    public static int exo_ffwd = 0x7f0b0127;

    public static int exo_position = 0x7f0b0138;

    public static int exo_prev = 0x7f0b0139;

    public static int exo_progress = 0x7f0b013a;

    public static int exo_rew = 0x7f0b013d;

    public static int fragmentContainerView = 0x7f0b0162;

    public static int fullScreenPlayerView = 0x7f0b0165;

    public static int guideline_vertical = 0x7f0b018a;

    public static int homeFragment = 0x7f0b0191;

    public static int imageView3 = 0x7f0b019d;

    public static int imageView4 = 0x7f0b019e;

    public static int imageView5 = 0x7f0b019f;

    public static int imageView6 = 0x7f0b01a0;

    public static int imageView7 = 0x7f0b01a1;

    public static int imageView8 = 0x7f0b01a2;

    public static int imageView9 = 0x7f0b01a3;

    public static int imageVieww = 0x7f0b01a4;

    public static int imgBack = 0x7f0b01a5;

    public static int imgDrawerClose = 0x7f0b01a6;

    public static int imgHomeBurger = 0x7f0b01a7;

    public static int imgHomeProgramsProgrammer = 0x7f0b01a8;

    public static int imgHomeScheduleProgrammer = 0x7f0b01a9;

    public static int imgProgramDetailProgrammer = 0x7f0b01aa;

    public static int imgPrograms360Logo = 0x7f0b01ab;

    public static int imgProgramsBG = 0x7f0b01ac;

    public static int imgProgramsProgrammer = 0x7f0b01ad;

    public static int imgSchedule360Logo = 0x7f0b01ae;

    public static int imgScheduleBG = 0x7f0b01af;

    public static int imgSplashLogo = 0x7f0b01b0;

    public static int imgVideo = 0x7f0b01b1;

    public static int infoFragment = 0x7f0b01b6;

    public static int layoutDrawerTop = 0x7f0b01c7;

    public static int llStatus = 0x7f0b01f1;

    public static int main = 0x7f0b01f6;

    public static int nav_graph = 0x7f0b0242;

    public static int navigationView = 0x7f0b0244;

    public static int pbDetail = 0x7f0b0280;

    public static int pbHome = 0x7f0b0281;

    public static int pbInfo = 0x7f0b0282;

    public static int pbPrograms = 0x7f0b0283;

    public static int playerView = 0x7f0b028c;

    public static int programsFragment = 0x7f0b0292;

    public static int progressBar = 0x7f0b0293;

    public static int purpleLineInfo = 0x7f0b0299;

    public static int rvDetail = 0x7f0b02aa;

    public static int rvHome = 0x7f0b02ab;

    public static int rvHomeStreaming = 0x7f0b02ac;

    public static int rvPrograms = 0x7f0b02ad;

    public static int rvScheduleDays = 0x7f0b02ae;

    public static int rvSchedulePrograms = 0x7f0b02af;

    public static int scheduleFragment = 0x7f0b02b5;

    public static int scrollViewInfo = 0x7f0b02bb;

    public static int swipeRefreshLayout = 0x7f0b02fb;

    public static int switchDark = 0x7f0b02fc;

    public static int tbDrawer = 0x7f0b030d;

    public static int tbMain = 0x7f0b030e;

    public static int textView = 0x7f0b0316;

    public static int textView2 = 0x7f0b0317;

    public static int textView3 = 0x7f0b0318;

    public static int textView4 = 0x7f0b0319;

    public static int textView5 = 0x7f0b031a;

    public static int textView6 = 0x7f0b031b;

    public static int textView7 = 0x7f0b031c;

    public static int textView8 = 0x7f0b031d;

    public static int tvStatusMessage = 0x7f0b0343;

    public static int txtDark = 0x7f0b0344;

    public static int txtFragmentName = 0x7f0b0345;

    public static int txtHomeCanli = 0x7f0b0346;

    public static int txtHomePlay = 0x7f0b0347;

    public static int txtHomeProgramsDate = 0x7f0b0348;

    public static int txtHomeProgramsProgram = 0x7f0b0349;

    public static int txtHomeProgramsProgrammer = 0x7f0b034a;

    public static int txtHomeScheduleDate = 0x7f0b034b;

    public static int txtHomeScheduleProgram = 0x7f0b034c;

    public static int txtHomeScheduleProgrammer = 0x7f0b034d;

    public static int txtInfoName = 0x7f0b034e;

    public static int txtItemTitle = 0x7f0b034f;

    public static int txtLight = 0x7f0b0350;

    public static int txtLiveStream = 0x7f0b0351;

    public static int txtProgramDetailContent = 0x7f0b0352;

    public static int txtProgramDetailDate = 0x7f0b0353;

    public static int txtProgramDetailProgram = 0x7f0b0354;

    public static int txtProgramDetailProgrammer = 0x7f0b0355;

    public static int txtPrograms2 = 0x7f0b0356;

    public static int txtScheduleTabDays = 0x7f0b0357;

    public static int txtStartDate = 0x7f0b0358;

    public static int txtStreaming = 0x7f0b0359;

    public static int txtUpdateMessage = 0x7f0b035a;

    public static int txtUpdateTitle = 0x7f0b035b;

    public static int txtVideoDate = 0x7f0b035c;

    public static int txtVideoProgram = 0x7f0b035d;

    public static int view = 0x7f0b0368;

    public static int view2 = 0x7f0b0369;

    public static int view3 = 0x7f0b036a;

    public static int view4 = 0x7f0b036b;

    public static int view5 = 0x7f0b036c;

    public static int view6 = 0x7f0b036d;

    public static int viewProgramDetail = 0x7f0b036e;

    public static int viewwww = 0x7f0b0377;

    public static int webInfo = 0x7f0b037a;

    private id() {}
  }

  public static final class layout {
    public static int activity_full_screen = 0x7f0e001c;

    public static int activity_main = 0x7f0e001d;

    public static int activity_splash = 0x7f0e001e;

    public static int drawer_layout = 0x7f0e002f;

    public static int exo_playback_control_view = 0x7f0e0033;

    public static int fragment_detail = 0x7f0e003c;

    public static int fragment_home = 0x7f0e003d;

    public static int fragment_info = 0x7f0e003e;

    public static int fragment_programs = 0x7f0e003f;

    public static int fragment_schedule = 0x7f0e0040;

    public static int item_home_programs = 0x7f0e0043;

    public static int item_live_stream = 0x7f0e0044;

    public static int item_program_detail = 0x7f0e0045;

    public static int item_program_video = 0x7f0e0046;

    public static int item_programs = 0x7f0e0047;

    public static int item_purple_line = 0x7f0e0048;

    public static int item_schedule = 0x7f0e0049;

    public static int item_schedule_days = 0x7f0e004a;

    public static int item_title = 0x7f0e004b;

    public static int list_schedule = 0x7f0e0088;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 0x7f110000;

    private navigation() {}
  }

  public static final class string {
    public static int app_name = 0x7f14001c;

    public static int canli = 0x7f14002a;

    public static int canli_yayin = 0x7f14002b;

    public static int fragment_detail = 0x7f14008f;

    public static int fragment_home = 0x7f140090;

    public static int fragment_info = 0x7f140091;

    public static int fragment_programs = 0x7f140092;

    public static int fragment_schedule = 0x7f140093;

    public static int gcm_defaultSenderId = 0x7f140094;

    public static int google_api_key = 0x7f140095;

    public static int google_app_id = 0x7f140096;

    public static int google_crash_reporting_api_key = 0x7f140097;

    public static int google_storage_bucket = 0x7f140098;

    public static int hello_blank_fragment = 0x7f140099;

    public static int loading_stream = 0x7f1400c6;

    public static int project_id = 0x7f140142;

    public static int title_about = 0x7f14014b;

    public static int title_contact = 0x7f14014c;

    public static int title_frequency = 0x7f14014d;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Androidtv360new = 0x7f15004a;

    public static int Theme_Androidtv360new = 0x7f150294;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f180000;

    public static int data_extraction_rules = 0x7f180001;

    private xml() {}
  }
}
