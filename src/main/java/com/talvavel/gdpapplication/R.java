package com.talvavel.gdpapplication;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade=2130771996;

    public static int fade_in=2130771997;

    public static int fade_out=2130771998;

    public static int popup_hide=2130772005;

    public static int popup_show=2130772006;

    public static int progress_rotate=2130772007;

    public static int rotate=2130772008;

    public static int shake=2130772009;

    public static int slide_down=2130772010;

    public static int slide_up=2130772011;

    private anim() {}
  }

  public static final class array {
    public static int wheelArrayDefault=2130903047;

    private array() {}
  }

  public static final class attr {
    public static int autoScroll=2130968645;

    public static int ipi_animationDuration=2130969085;

    public static int ipi_currentPageIndicatorColor=2130969086;

    public static int ipi_dotDiameter=2130969087;

    public static int ipi_dotGap=2130969088;

    public static int ipi_pageIndicatorColor=2130969089;

    public static int isInfinite=2130969091;

    public static int scrollInterval=2130969424;

    public static int viewpagerAspectRatio=2130969727;

    public static int wrap_content=2130969753;

    public static int zoom_enabled=2130969757;

    private attr() {}
  }

  public static final class color {
    public static int bg=2131099682;

    public static int bg_color=2131099683;

    public static int bg_txt=2131099684;

    public static int black=2131099686;

    public static int blue=2131099689;

    public static int bottom_status=2131099690;

    public static int c_000000=2131099699;

    public static int c_007133=2131099700;

    public static int c_008000=2131099701;

    public static int c_10298E=2131099702;

    public static int c_171717=2131099703;

    public static int c_1A984F=2131099704;

    public static int c_2C4685=2131099705;

    public static int c_303030=2131099706;

    public static int c_323232=2131099707;

    public static int c_33999999=2131099708;

    public static int c_3999d7=2131099709;

    public static int c_414141=2131099710;

    public static int c_4F4F4F=2131099711;

    public static int c_595959=2131099712;

    public static int c_5A5A5A=2131099713;

    public static int c_626262=2131099714;

    public static int c_66092770=2131099715;

    public static int c_687DAB=2131099716;

    public static int c_707070=2131099717;

    public static int c_727B84=2131099718;

    public static int c_8C000000=2131099719;

    public static int c_8fa5c3=2131099720;

    public static int c_999999=2131099721;

    public static int c_BCBCBC=2131099722;

    public static int c_CC092770=2131099723;

    public static int c_CCFFFFFF=2131099724;

    public static int c_D7F8FF=2131099725;

    public static int c_DA701A=2131099726;

    public static int c_DCDCDC=2131099727;

    public static int c_E2E2E2=2131099728;

    public static int c_E30079=2131099729;

    public static int c_E6E6E6=2131099730;

    public static int c_EFF8FF=2131099731;

    public static int c_F0F0F0=2131099732;

    public static int c_F5F5F5=2131099733;

    public static int c_FAFAFA=2131099734;

    public static int c_FE374C=2131099735;

    public static int c_FF0000=2131099736;

    public static int c_FFA947=2131099737;

    public static int c_FFFFFF=2131099738;

    public static int cart_back=2131099743;

    public static int colorAccent=2131099745;

    public static int colorPrimary=2131099746;

    public static int colorPrimaryDark=2131099747;

    public static int fbColor=2131099822;

    public static int googleColor=2131099826;

    public static int gray=2131099827;

    public static int green=2131099829;

    public static int green_1=2131099830;

    public static int ic_launcher_background=2131099833;

    public static int insta=2131099834;

    public static int light_colorPrimary=2131099835;

    public static int light_devider=2131099836;

    public static int light_gray=2131099837;

    public static int light_green=2131099838;

    public static int line_color=2131099840;

    public static int link_water=2131099841;

    public static int red=2131099945;

    public static int splash_bg_color=2131099953;

    public static int trans=2131099966;

    public static int white=2131099978;

    public static int white_alpha=2131099979;

    public static int yellow=2131099980;

    private color() {}
  }

  public static final class dimen {
    public static int DM_10dp=2131165184;

    public static int DM_11dp=2131165185;

    public static int DM_12dp=2131165186;

    public static int DM_13dp=2131165187;

    public static int DM_14dp=2131165188;

    public static int DM_15dp=2131165189;

    public static int DM_16dp=2131165190;

    public static int DM_17dp=2131165191;

    public static int DM_18dp=2131165192;

    public static int DM_19dp=2131165193;

    public static int DM_1dp=2131165194;

    public static int DM_20dp=2131165195;

    public static int DM_21dp=2131165196;

    public static int DM_22dp=2131165197;

    public static int DM_23dp=2131165198;

    public static int DM_24dp=2131165199;

    public static int DM_25dp=2131165200;

    public static int DM_26dp=2131165201;

    public static int DM_27dp=2131165202;

    public static int DM_28dp=2131165203;

    public static int DM_29dp=2131165204;

    public static int DM_2dp=2131165205;

    public static int DM_30dp=2131165206;

    public static int DM_31dp=2131165207;

    public static int DM_32dp=2131165208;

    public static int DM_33dp=2131165209;

    public static int DM_34dp=2131165210;

    public static int DM_35dp=2131165211;

    public static int DM_36dp=2131165212;

    public static int DM_37dp=2131165213;

    public static int DM_38dp=2131165214;

    public static int DM_39dp=2131165215;

    public static int DM_3dp=2131165216;

    public static int DM_40dp=2131165217;

    public static int DM_41dp=2131165218;

    public static int DM_42dp=2131165219;

    public static int DM_43dp=2131165220;

    public static int DM_44dp=2131165221;

    public static int DM_45dp=2131165222;

    public static int DM_46dp=2131165223;

    public static int DM_47dp=2131165224;

    public static int DM_48dp=2131165225;

    public static int DM_49dp=2131165226;

    public static int DM_4dp=2131165227;

    public static int DM_50dp=2131165228;

    public static int DM_51dp=2131165229;

    public static int DM_52dp=2131165230;

    public static int DM_53dp=2131165231;

    public static int DM_54dp=2131165232;

    public static int DM_55dp=2131165233;

    public static int DM_56dp=2131165234;

    public static int DM_57dp=2131165235;

    public static int DM_58dp=2131165236;

    public static int DM_59dp=2131165237;

    public static int DM_5dp=2131165238;

    public static int DM_60dp=2131165239;

    public static int DM_6dp=2131165240;

    public static int DM_7dp=2131165241;

    public static int DM_8dp=2131165242;

    public static int DM_9dp=2131165243;

    public static int DP_0dp=2131165244;

    public static int DP_100dp=2131165245;

    public static int DP_101dp=2131165246;

    public static int DP_102dp=2131165247;

    public static int DP_103dp=2131165248;

    public static int DP_104dp=2131165249;

    public static int DP_105dp=2131165250;

    public static int DP_106dp=2131165251;

    public static int DP_107dp=2131165252;

    public static int DP_108dp=2131165253;

    public static int DP_109dp=2131165254;

    public static int DP_10dp=2131165255;

    public static int DP_110dp=2131165256;

    public static int DP_111dp=2131165257;

    public static int DP_112dp=2131165258;

    public static int DP_113dp=2131165259;

    public static int DP_114dp=2131165260;

    public static int DP_115dp=2131165261;

    public static int DP_116dp=2131165262;

    public static int DP_117dp=2131165263;

    public static int DP_118dp=2131165264;

    public static int DP_119dp=2131165265;

    public static int DP_11dp=2131165266;

    public static int DP_120dp=2131165267;

    public static int DP_121dp=2131165268;

    public static int DP_122dp=2131165269;

    public static int DP_123dp=2131165270;

    public static int DP_124dp=2131165271;

    public static int DP_125dp=2131165272;

    public static int DP_126dp=2131165273;

    public static int DP_127dp=2131165274;

    public static int DP_128dp=2131165275;

    public static int DP_129dp=2131165276;

    public static int DP_12dp=2131165277;

    public static int DP_130dp=2131165278;

    public static int DP_131dp=2131165279;

    public static int DP_132dp=2131165280;

    public static int DP_133dp=2131165281;

    public static int DP_134dp=2131165282;

    public static int DP_135dp=2131165283;

    public static int DP_136dp=2131165284;

    public static int DP_137dp=2131165285;

    public static int DP_138dp=2131165286;

    public static int DP_139dp=2131165287;

    public static int DP_13dp=2131165288;

    public static int DP_140dp=2131165289;

    public static int DP_141dp=2131165290;

    public static int DP_142dp=2131165291;

    public static int DP_143dp=2131165292;

    public static int DP_144dp=2131165293;

    public static int DP_145dp=2131165294;

    public static int DP_146dp=2131165295;

    public static int DP_147dp=2131165296;

    public static int DP_148dp=2131165297;

    public static int DP_149dp=2131165298;

    public static int DP_14dp=2131165299;

    public static int DP_150dp=2131165300;

    public static int DP_151dp=2131165301;

    public static int DP_152dp=2131165302;

    public static int DP_153dp=2131165303;

    public static int DP_154dp=2131165304;

    public static int DP_155dp=2131165305;

    public static int DP_156dp=2131165306;

    public static int DP_157dp=2131165307;

    public static int DP_158dp=2131165308;

    public static int DP_159dp=2131165309;

    public static int DP_15dp=2131165310;

    public static int DP_160dp=2131165311;

    public static int DP_161dp=2131165312;

    public static int DP_162dp=2131165313;

    public static int DP_163dp=2131165314;

    public static int DP_164dp=2131165315;

    public static int DP_165dp=2131165316;

    public static int DP_166dp=2131165317;

    public static int DP_167dp=2131165318;

    public static int DP_168dp=2131165319;

    public static int DP_169dp=2131165320;

    public static int DP_16dp=2131165321;

    public static int DP_170dp=2131165322;

    public static int DP_171dp=2131165323;

    public static int DP_172dp=2131165324;

    public static int DP_173dp=2131165325;

    public static int DP_174dp=2131165326;

    public static int DP_175dp=2131165327;

    public static int DP_176dp=2131165328;

    public static int DP_177dp=2131165329;

    public static int DP_178dp=2131165330;

    public static int DP_179dp=2131165331;

    public static int DP_17dp=2131165332;

    public static int DP_180dp=2131165333;

    public static int DP_181dp=2131165334;

    public static int DP_182dp=2131165335;

    public static int DP_183dp=2131165336;

    public static int DP_184dp=2131165337;

    public static int DP_185dp=2131165338;

    public static int DP_186dp=2131165339;

    public static int DP_187dp=2131165340;

    public static int DP_188dp=2131165341;

    public static int DP_189dp=2131165342;

    public static int DP_18dp=2131165343;

    public static int DP_190dp=2131165344;

    public static int DP_191dp=2131165345;

    public static int DP_192dp=2131165346;

    public static int DP_193dp=2131165347;

    public static int DP_194dp=2131165348;

    public static int DP_195dp=2131165349;

    public static int DP_196dp=2131165350;

    public static int DP_197dp=2131165351;

    public static int DP_198dp=2131165352;

    public static int DP_199dp=2131165353;

    public static int DP_19dp=2131165354;

    public static int DP_1dp=2131165355;

    public static int DP_200dp=2131165356;

    public static int DP_201dp=2131165357;

    public static int DP_202dp=2131165358;

    public static int DP_203dp=2131165359;

    public static int DP_204dp=2131165360;

    public static int DP_205dp=2131165361;

    public static int DP_206dp=2131165362;

    public static int DP_207dp=2131165363;

    public static int DP_208dp=2131165364;

    public static int DP_209dp=2131165365;

    public static int DP_20dp=2131165366;

    public static int DP_210dp=2131165367;

    public static int DP_211dp=2131165368;

    public static int DP_212dp=2131165369;

    public static int DP_213dp=2131165370;

    public static int DP_214dp=2131165371;

    public static int DP_215dp=2131165372;

    public static int DP_216dp=2131165373;

    public static int DP_217dp=2131165374;

    public static int DP_218dp=2131165375;

    public static int DP_219dp=2131165376;

    public static int DP_21dp=2131165377;

    public static int DP_220dp=2131165378;

    public static int DP_221dp=2131165379;

    public static int DP_222dp=2131165380;

    public static int DP_223dp=2131165381;

    public static int DP_224dp=2131165382;

    public static int DP_225dp=2131165383;

    public static int DP_226dp=2131165384;

    public static int DP_227dp=2131165385;

    public static int DP_228dp=2131165386;

    public static int DP_229dp=2131165387;

    public static int DP_22dp=2131165388;

    public static int DP_230dp=2131165389;

    public static int DP_231dp=2131165390;

    public static int DP_232dp=2131165391;

    public static int DP_233dp=2131165392;

    public static int DP_234dp=2131165393;

    public static int DP_235dp=2131165394;

    public static int DP_236dp=2131165395;

    public static int DP_237dp=2131165396;

    public static int DP_238dp=2131165397;

    public static int DP_239dp=2131165398;

    public static int DP_23dp=2131165399;

    public static int DP_240dp=2131165400;

    public static int DP_241dp=2131165401;

    public static int DP_242dp=2131165402;

    public static int DP_243dp=2131165403;

    public static int DP_244dp=2131165404;

    public static int DP_245dp=2131165405;

    public static int DP_246dp=2131165406;

    public static int DP_247dp=2131165407;

    public static int DP_248dp=2131165408;

    public static int DP_249dp=2131165409;

    public static int DP_24dp=2131165410;

    public static int DP_250dp=2131165411;

    public static int DP_251dp=2131165412;

    public static int DP_252dp=2131165413;

    public static int DP_253dp=2131165414;

    public static int DP_254dp=2131165415;

    public static int DP_255dp=2131165416;

    public static int DP_256dp=2131165417;

    public static int DP_257dp=2131165418;

    public static int DP_258dp=2131165419;

    public static int DP_259dp=2131165420;

    public static int DP_25dp=2131165421;

    public static int DP_260dp=2131165422;

    public static int DP_261dp=2131165423;

    public static int DP_262dp=2131165424;

    public static int DP_263dp=2131165425;

    public static int DP_264dp=2131165426;

    public static int DP_265dp=2131165427;

    public static int DP_266dp=2131165428;

    public static int DP_267dp=2131165429;

    public static int DP_268dp=2131165430;

    public static int DP_269dp=2131165431;

    public static int DP_26dp=2131165432;

    public static int DP_270dp=2131165433;

    public static int DP_271dp=2131165434;

    public static int DP_272dp=2131165435;

    public static int DP_273dp=2131165436;

    public static int DP_274dp=2131165437;

    public static int DP_275dp=2131165438;

    public static int DP_276dp=2131165439;

    public static int DP_277dp=2131165440;

    public static int DP_278dp=2131165441;

    public static int DP_279dp=2131165442;

    public static int DP_27dp=2131165443;

    public static int DP_280dp=2131165444;

    public static int DP_281dp=2131165445;

    public static int DP_282dp=2131165446;

    public static int DP_283dp=2131165447;

    public static int DP_284dp=2131165448;

    public static int DP_285dp=2131165449;

    public static int DP_286dp=2131165450;

    public static int DP_287dp=2131165451;

    public static int DP_288dp=2131165452;

    public static int DP_289dp=2131165453;

    public static int DP_28dp=2131165454;

    public static int DP_290dp=2131165455;

    public static int DP_291dp=2131165456;

    public static int DP_292dp=2131165457;

    public static int DP_293dp=2131165458;

    public static int DP_294dp=2131165459;

    public static int DP_295dp=2131165460;

    public static int DP_296dp=2131165461;

    public static int DP_297dp=2131165462;

    public static int DP_298dp=2131165463;

    public static int DP_299dp=2131165464;

    public static int DP_29dp=2131165465;

    public static int DP_2dp=2131165466;

    public static int DP_300dp=2131165467;

    public static int DP_301dp=2131165468;

    public static int DP_302dp=2131165469;

    public static int DP_303dp=2131165470;

    public static int DP_304dp=2131165471;

    public static int DP_305dp=2131165472;

    public static int DP_306dp=2131165473;

    public static int DP_307dp=2131165474;

    public static int DP_308dp=2131165475;

    public static int DP_309dp=2131165476;

    public static int DP_30dp=2131165477;

    public static int DP_310dp=2131165478;

    public static int DP_311dp=2131165479;

    public static int DP_312dp=2131165480;

    public static int DP_313dp=2131165481;

    public static int DP_314dp=2131165482;

    public static int DP_315dp=2131165483;

    public static int DP_316dp=2131165484;

    public static int DP_317dp=2131165485;

    public static int DP_318dp=2131165486;

    public static int DP_319dp=2131165487;

    public static int DP_31dp=2131165488;

    public static int DP_320dp=2131165489;

    public static int DP_321dp=2131165490;

    public static int DP_322dp=2131165491;

    public static int DP_323dp=2131165492;

    public static int DP_324dp=2131165493;

    public static int DP_325dp=2131165494;

    public static int DP_326dp=2131165495;

    public static int DP_327dp=2131165496;

    public static int DP_328dp=2131165497;

    public static int DP_329dp=2131165498;

    public static int DP_32dp=2131165499;

    public static int DP_330dp=2131165500;

    public static int DP_331dp=2131165501;

    public static int DP_332dp=2131165502;

    public static int DP_333dp=2131165503;

    public static int DP_334dp=2131165504;

    public static int DP_335dp=2131165505;

    public static int DP_336dp=2131165506;

    public static int DP_337dp=2131165507;

    public static int DP_338dp=2131165508;

    public static int DP_339dp=2131165509;

    public static int DP_33dp=2131165510;

    public static int DP_340dp=2131165511;

    public static int DP_341dp=2131165512;

    public static int DP_342dp=2131165513;

    public static int DP_343dp=2131165514;

    public static int DP_344dp=2131165515;

    public static int DP_345dp=2131165516;

    public static int DP_346dp=2131165517;

    public static int DP_347dp=2131165518;

    public static int DP_348dp=2131165519;

    public static int DP_349dp=2131165520;

    public static int DP_34dp=2131165521;

    public static int DP_350dp=2131165522;

    public static int DP_351dp=2131165523;

    public static int DP_352dp=2131165524;

    public static int DP_353dp=2131165525;

    public static int DP_354dp=2131165526;

    public static int DP_355dp=2131165527;

    public static int DP_356dp=2131165528;

    public static int DP_357dp=2131165529;

    public static int DP_358dp=2131165530;

    public static int DP_359dp=2131165531;

    public static int DP_35dp=2131165532;

    public static int DP_360dp=2131165533;

    public static int DP_361dp=2131165534;

    public static int DP_362dp=2131165535;

    public static int DP_363dp=2131165536;

    public static int DP_364dp=2131165537;

    public static int DP_365dp=2131165538;

    public static int DP_366dp=2131165539;

    public static int DP_367dp=2131165540;

    public static int DP_368dp=2131165541;

    public static int DP_369dp=2131165542;

    public static int DP_36dp=2131165543;

    public static int DP_370dp=2131165544;

    public static int DP_371dp=2131165545;

    public static int DP_372dp=2131165546;

    public static int DP_373dp=2131165547;

    public static int DP_374dp=2131165548;

    public static int DP_375dp=2131165549;

    public static int DP_376dp=2131165550;

    public static int DP_377dp=2131165551;

    public static int DP_378dp=2131165552;

    public static int DP_379dp=2131165553;

    public static int DP_37dp=2131165554;

    public static int DP_380dp=2131165555;

    public static int DP_381dp=2131165556;

    public static int DP_382dp=2131165557;

    public static int DP_383dp=2131165558;

    public static int DP_384dp=2131165559;

    public static int DP_385dp=2131165560;

    public static int DP_386dp=2131165561;

    public static int DP_387dp=2131165562;

    public static int DP_388dp=2131165563;

    public static int DP_389dp=2131165564;

    public static int DP_38dp=2131165565;

    public static int DP_390dp=2131165566;

    public static int DP_391dp=2131165567;

    public static int DP_392dp=2131165568;

    public static int DP_393dp=2131165569;

    public static int DP_394dp=2131165570;

    public static int DP_395dp=2131165571;

    public static int DP_396dp=2131165572;

    public static int DP_397dp=2131165573;

    public static int DP_398dp=2131165574;

    public static int DP_399dp=2131165575;

    public static int DP_39dp=2131165576;

    public static int DP_3dp=2131165577;

    public static int DP_400dp=2131165578;

    public static int DP_401dp=2131165579;

    public static int DP_402dp=2131165580;

    public static int DP_403dp=2131165581;

    public static int DP_404dp=2131165582;

    public static int DP_405dp=2131165583;

    public static int DP_406dp=2131165584;

    public static int DP_407dp=2131165585;

    public static int DP_408dp=2131165586;

    public static int DP_409dp=2131165587;

    public static int DP_40dp=2131165588;

    public static int DP_410dp=2131165589;

    public static int DP_411dp=2131165590;

    public static int DP_412dp=2131165591;

    public static int DP_413dp=2131165592;

    public static int DP_414dp=2131165593;

    public static int DP_415dp=2131165594;

    public static int DP_416dp=2131165595;

    public static int DP_417dp=2131165596;

    public static int DP_418dp=2131165597;

    public static int DP_419dp=2131165598;

    public static int DP_41dp=2131165599;

    public static int DP_420dp=2131165600;

    public static int DP_421dp=2131165601;

    public static int DP_422dp=2131165602;

    public static int DP_423dp=2131165603;

    public static int DP_424dp=2131165604;

    public static int DP_425dp=2131165605;

    public static int DP_426dp=2131165606;

    public static int DP_427dp=2131165607;

    public static int DP_428dp=2131165608;

    public static int DP_429dp=2131165609;

    public static int DP_42dp=2131165610;

    public static int DP_430dp=2131165611;

    public static int DP_431dp=2131165612;

    public static int DP_432dp=2131165613;

    public static int DP_433dp=2131165614;

    public static int DP_434dp=2131165615;

    public static int DP_435dp=2131165616;

    public static int DP_436dp=2131165617;

    public static int DP_437dp=2131165618;

    public static int DP_438dp=2131165619;

    public static int DP_439dp=2131165620;

    public static int DP_43dp=2131165621;

    public static int DP_440dp=2131165622;

    public static int DP_441dp=2131165623;

    public static int DP_442dp=2131165624;

    public static int DP_443dp=2131165625;

    public static int DP_444dp=2131165626;

    public static int DP_445dp=2131165627;

    public static int DP_446dp=2131165628;

    public static int DP_447dp=2131165629;

    public static int DP_448dp=2131165630;

    public static int DP_449dp=2131165631;

    public static int DP_44dp=2131165632;

    public static int DP_450dp=2131165633;

    public static int DP_451dp=2131165634;

    public static int DP_452dp=2131165635;

    public static int DP_453dp=2131165636;

    public static int DP_454dp=2131165637;

    public static int DP_455dp=2131165638;

    public static int DP_456dp=2131165639;

    public static int DP_457dp=2131165640;

    public static int DP_458dp=2131165641;

    public static int DP_459dp=2131165642;

    public static int DP_45dp=2131165643;

    public static int DP_460dp=2131165644;

    public static int DP_461dp=2131165645;

    public static int DP_462dp=2131165646;

    public static int DP_463dp=2131165647;

    public static int DP_464dp=2131165648;

    public static int DP_465dp=2131165649;

    public static int DP_466dp=2131165650;

    public static int DP_467dp=2131165651;

    public static int DP_468dp=2131165652;

    public static int DP_469dp=2131165653;

    public static int DP_46dp=2131165654;

    public static int DP_470dp=2131165655;

    public static int DP_471dp=2131165656;

    public static int DP_472dp=2131165657;

    public static int DP_473dp=2131165658;

    public static int DP_474dp=2131165659;

    public static int DP_475dp=2131165660;

    public static int DP_476dp=2131165661;

    public static int DP_477dp=2131165662;

    public static int DP_478dp=2131165663;

    public static int DP_479dp=2131165664;

    public static int DP_47dp=2131165665;

    public static int DP_480dp=2131165666;

    public static int DP_481dp=2131165667;

    public static int DP_482dp=2131165668;

    public static int DP_483dp=2131165669;

    public static int DP_484dp=2131165670;

    public static int DP_485dp=2131165671;

    public static int DP_486dp=2131165672;

    public static int DP_487dp=2131165673;

    public static int DP_488dp=2131165674;

    public static int DP_489dp=2131165675;

    public static int DP_48dp=2131165676;

    public static int DP_490dp=2131165677;

    public static int DP_491dp=2131165678;

    public static int DP_492dp=2131165679;

    public static int DP_493dp=2131165680;

    public static int DP_494dp=2131165681;

    public static int DP_495dp=2131165682;

    public static int DP_496dp=2131165683;

    public static int DP_497dp=2131165684;

    public static int DP_498dp=2131165685;

    public static int DP_499dp=2131165686;

    public static int DP_49dp=2131165687;

    public static int DP_4dp=2131165688;

    public static int DP_500dp=2131165689;

    public static int DP_501dp=2131165690;

    public static int DP_502dp=2131165691;

    public static int DP_503dp=2131165692;

    public static int DP_504dp=2131165693;

    public static int DP_505dp=2131165694;

    public static int DP_506dp=2131165695;

    public static int DP_507dp=2131165696;

    public static int DP_508dp=2131165697;

    public static int DP_509dp=2131165698;

    public static int DP_50dp=2131165699;

    public static int DP_510dp=2131165700;

    public static int DP_511dp=2131165701;

    public static int DP_512dp=2131165702;

    public static int DP_513dp=2131165703;

    public static int DP_514dp=2131165704;

    public static int DP_515dp=2131165705;

    public static int DP_516dp=2131165706;

    public static int DP_517dp=2131165707;

    public static int DP_518dp=2131165708;

    public static int DP_519dp=2131165709;

    public static int DP_51dp=2131165710;

    public static int DP_520dp=2131165711;

    public static int DP_521dp=2131165712;

    public static int DP_522dp=2131165713;

    public static int DP_523dp=2131165714;

    public static int DP_524dp=2131165715;

    public static int DP_525dp=2131165716;

    public static int DP_526dp=2131165717;

    public static int DP_527dp=2131165718;

    public static int DP_528dp=2131165719;

    public static int DP_529dp=2131165720;

    public static int DP_52dp=2131165721;

    public static int DP_530dp=2131165722;

    public static int DP_531dp=2131165723;

    public static int DP_532dp=2131165724;

    public static int DP_533dp=2131165725;

    public static int DP_534dp=2131165726;

    public static int DP_535dp=2131165727;

    public static int DP_536dp=2131165728;

    public static int DP_537dp=2131165729;

    public static int DP_538dp=2131165730;

    public static int DP_539dp=2131165731;

    public static int DP_53dp=2131165732;

    public static int DP_540dp=2131165733;

    public static int DP_541dp=2131165734;

    public static int DP_542dp=2131165735;

    public static int DP_543dp=2131165736;

    public static int DP_544dp=2131165737;

    public static int DP_545dp=2131165738;

    public static int DP_546dp=2131165739;

    public static int DP_547dp=2131165740;

    public static int DP_548dp=2131165741;

    public static int DP_549dp=2131165742;

    public static int DP_54dp=2131165743;

    public static int DP_550dp=2131165744;

    public static int DP_551dp=2131165745;

    public static int DP_552dp=2131165746;

    public static int DP_553dp=2131165747;

    public static int DP_554dp=2131165748;

    public static int DP_555dp=2131165749;

    public static int DP_556dp=2131165750;

    public static int DP_557dp=2131165751;

    public static int DP_558dp=2131165752;

    public static int DP_559dp=2131165753;

    public static int DP_55dp=2131165754;

    public static int DP_560dp=2131165755;

    public static int DP_561dp=2131165756;

    public static int DP_562dp=2131165757;

    public static int DP_563dp=2131165758;

    public static int DP_564dp=2131165759;

    public static int DP_565dp=2131165760;

    public static int DP_566dp=2131165761;

    public static int DP_567dp=2131165762;

    public static int DP_568dp=2131165763;

    public static int DP_569dp=2131165764;

    public static int DP_56dp=2131165765;

    public static int DP_570dp=2131165766;

    public static int DP_571dp=2131165767;

    public static int DP_572dp=2131165768;

    public static int DP_573dp=2131165769;

    public static int DP_574dp=2131165770;

    public static int DP_575dp=2131165771;

    public static int DP_576dp=2131165772;

    public static int DP_577dp=2131165773;

    public static int DP_578dp=2131165774;

    public static int DP_579dp=2131165775;

    public static int DP_57dp=2131165776;

    public static int DP_580dp=2131165777;

    public static int DP_581dp=2131165778;

    public static int DP_582dp=2131165779;

    public static int DP_583dp=2131165780;

    public static int DP_584dp=2131165781;

    public static int DP_585dp=2131165782;

    public static int DP_586dp=2131165783;

    public static int DP_587dp=2131165784;

    public static int DP_588dp=2131165785;

    public static int DP_589dp=2131165786;

    public static int DP_58dp=2131165787;

    public static int DP_590dp=2131165788;

    public static int DP_591dp=2131165789;

    public static int DP_592dp=2131165790;

    public static int DP_593dp=2131165791;

    public static int DP_594dp=2131165792;

    public static int DP_595dp=2131165793;

    public static int DP_596dp=2131165794;

    public static int DP_597dp=2131165795;

    public static int DP_598dp=2131165796;

    public static int DP_599dp=2131165797;

    public static int DP_59dp=2131165798;

    public static int DP_5dp=2131165799;

    public static int DP_600dp=2131165800;

    public static int DP_60dp=2131165801;

    public static int DP_61dp=2131165802;

    public static int DP_62dp=2131165803;

    public static int DP_63dp=2131165804;

    public static int DP_64dp=2131165805;

    public static int DP_65dp=2131165806;

    public static int DP_66dp=2131165807;

    public static int DP_67dp=2131165808;

    public static int DP_68dp=2131165809;

    public static int DP_69dp=2131165810;

    public static int DP_6dp=2131165811;

    public static int DP_70dp=2131165812;

    public static int DP_71dp=2131165813;

    public static int DP_72dp=2131165814;

    public static int DP_73dp=2131165815;

    public static int DP_74dp=2131165816;

    public static int DP_75dp=2131165817;

    public static int DP_76dp=2131165818;

    public static int DP_77dp=2131165819;

    public static int DP_78dp=2131165820;

    public static int DP_79dp=2131165821;

    public static int DP_7dp=2131165822;

    public static int DP_80dp=2131165823;

    public static int DP_81dp=2131165824;

    public static int DP_82dp=2131165825;

    public static int DP_83dp=2131165826;

    public static int DP_84dp=2131165827;

    public static int DP_85dp=2131165828;

    public static int DP_86dp=2131165829;

    public static int DP_87dp=2131165830;

    public static int DP_88dp=2131165831;

    public static int DP_89dp=2131165832;

    public static int DP_8dp=2131165833;

    public static int DP_90dp=2131165834;

    public static int DP_91dp=2131165835;

    public static int DP_92dp=2131165836;

    public static int DP_93dp=2131165837;

    public static int DP_94dp=2131165838;

    public static int DP_95dp=2131165839;

    public static int DP_96dp=2131165840;

    public static int DP_97dp=2131165841;

    public static int DP_98dp=2131165842;

    public static int DP_99dp=2131165843;

    public static int DP_9dp=2131165844;

    public static int datepicker_view_animator_height=2131166699;

    public static int datepicker_year_label_height=2131166700;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_border_1=2131230808;

    public static int bg_border_2=2131230809;

    public static int bg_border_blue=2131230810;

    public static int bg_border_segment=2131230811;

    public static int bg_button_fill_light_green=2131230812;

    public static int bg_button_fill_light_water_new=2131230813;

    public static int bg_button_fill_primary=2131230814;

    public static int bg_cell_profile=2131230815;

    public static int bg_cell_setting=2131230816;

    public static int bg_curve=2131230817;

    public static int bg_curve1=2131230818;

    public static int bg_curve_back=2131230819;

    public static int bg_curve_blue_background=2131230820;

    public static int bg_curve_item_shape=2131230821;

    public static int bg_curve_profile=2131230822;

    public static int bg_dedt_filter1=2131230823;

    public static int bg_drawer_item_selected=2131230824;

    public static int bg_edit_left_top_bottom=2131230825;

    public static int bg_edit_line=2131230826;

    public static int bg_edit_line_disable=2131230827;

    public static int bg_edit_right_top_botton=2131230828;

    public static int bg_edittext=2131230829;

    public static int bg_edt=2131230830;

    public static int bg_edt1=2131230831;

    public static int bg_edt_calc=2131230832;

    public static int bg_edt_calc_white=2131230833;

    public static int bg_edt_disable=2131230834;

    public static int bg_edt_el=2131230835;

    public static int bg_edt_filter=2131230836;

    public static int bg_edt_login=2131230837;

    public static int bg_edt_row_search=2131230838;

    public static int bg_edt_search=2131230839;

    public static int bg_fev_box=2131230840;

    public static int bg_fev_box_selected=2131230841;

    public static int bg_fill_trans=2131230842;

    public static int bg_key_calc=2131230843;

    public static int bg_language=2131230844;

    public static int bg_layer=2131230845;

    public static int bg_left_corner_blue=2131230846;

    public static int bg_left_curve_blue=2131230847;

    public static int bg_lout_search=2131230848;

    public static int bg_number_btn=2131230849;

    public static int bg_progressbar=2131230850;

    public static int bg_reset_btn=2131230851;

    public static int bg_right_corner_blue=2131230852;

    public static int bg_round=2131230853;

    public static int bg_rv=2131230854;

    public static int bg_rv_item_more_redius=2131230855;

    public static int bg_search=2131230856;

    public static int bg_search_btn=2131230857;

    public static int bg_search_list=2131230858;

    public static int bg_search_result=2131230859;

    public static int bg_splash=2131230860;

    public static int bg_top_curve=2131230861;

    public static int bg_white_circle=2131230862;

    public static int bottom_card_curve=2131230863;

    public static int curve_bg=2131230892;

    public static int custom_ripple_eff8ff=2131230893;

    public static int custom_ripple_primary=2131230894;

    public static int diamond_new=2131230904;

    public static int exchange_rate=2131230905;

    public static int ic_a=2131230989;

    public static int ic_ac_changepassword=2131230990;

    public static int ic_ac_contactus=2131230991;

    public static int ic_ac_info=2131230992;

    public static int ic_ac_logout=2131230993;

    public static int ic_ac_my_cart=2131230994;

    public static int ic_ac_personal_info=2131230995;

    public static int ic_add=2131230996;

    public static int ic_add_to_cart=2131230997;

    public static int ic_arrow_down=2131230998;

    public static int ic_arrow_navigation=2131230999;

    public static int ic_arrow_right=2131231000;

    public static int ic_back=2131231001;

    public static int ic_bg_profile=2131231006;

    public static int ic_bg_search=2131231007;

    public static int ic_big_placeholder=2131231008;

    public static int ic_bin=2131231009;

    public static int ic_bottom_layout=2131231010;

    public static int ic_bracelate_image=2131231011;

    public static int ic_buy_now=2131231012;

    public static int ic_calc=2131231013;

    public static int ic_call=2131231014;

    public static int ic_call_outline=2131231015;

    public static int ic_camera_img=2131231016;

    public static int ic_cart=2131231017;

    public static int ic_cart_multi=2131231018;

    public static int ic_cart_new=2131231019;

    public static int ic_certificate=2131231020;

    public static int ic_certificate_new1=2131231021;

    public static int ic_change_language=2131231022;

    public static int ic_chat=2131231023;

    public static int ic_circle=2131231024;

    public static int ic_clear=2131231025;

    public static int ic_clear_selection=2131231026;

    public static int ic_close=2131231028;

    public static int ic_close_btn=2131231029;

    public static int ic_close_search=2131231030;

    public static int ic_clr_dia_1=2131231031;

    public static int ic_clr_dia_2=2131231032;

    public static int ic_clr_dia_3=2131231033;

    public static int ic_clr_dia_4=2131231034;

    public static int ic_clr_dia_5=2131231035;

    public static int ic_clr_dia_6=2131231036;

    public static int ic_clr_dia_7=2131231037;

    public static int ic_company=2131231038;

    public static int ic_compare_stone=2131231039;

    public static int ic_contacts=2131231040;

    public static int ic_copy=2131231041;

    public static int ic_copy_detail=2131231042;

    public static int ic_ct_location=2131231043;

    public static int ic_ct_mail=2131231044;

    public static int ic_ct_qq=2131231045;

    public static int ic_ct_skype=2131231046;

    public static int ic_ct_wechat=2131231047;

    public static int ic_ct_whatsapp=2131231048;

    public static int ic_dash_jewelery=2131231049;

    public static int ic_date=2131231050;

    public static int ic_db_cart=2131231051;

    public static int ic_db_exclusive_stone=2131231052;

    public static int ic_db_new_arrival=2131231053;

    public static int ic_db_price_revised=2131231054;

    public static int ic_db_purchase=2131231055;

    public static int ic_db_recent_search=2131231056;

    public static int ic_db_saved_search=2131231057;

    public static int ic_db_stock_search=2131231058;

    public static int ic_db_watch_list=2131231059;

    public static int ic_delete_calc=2131231060;

    public static int ic_delete_new=2131231061;

    public static int ic_detail=2131231062;

    public static int ic_detail_placeholder=2131231063;

    public static int ic_dia_home=2131231064;

    public static int ic_diam_detail=2131231065;

    public static int ic_diamond=2131231066;

    public static int ic_diamond_bottom_nav=2131231067;

    public static int ic_diamond_placeholder_new=2131231068;

    public static int ic_done=2131231069;

    public static int ic_down_arrow=2131231070;

    public static int ic_download=2131231071;

    public static int ic_drawer_header_img=2131231072;

    public static int ic_dropdown_arrow=2131231073;

    public static int ic_dw_watchlist=2131231074;

    public static int ic_edit_detail=2131231075;

    public static int ic_edit_pro=2131231076;

    public static int ic_email_stone=2131231077;

    public static int ic_eraser=2131231078;

    public static int ic_export=2131231079;

    public static int ic_eye_close=2131231080;

    public static int ic_eye_open=2131231081;

    public static int ic_eyes=2131231082;

    public static int ic_fab=2131231083;

    public static int ic_fax=2131231084;

    public static int ic_filter=2131231085;

    public static int ic_filter_new=2131231086;

    public static int ic_finger=2131231087;

    public static int ic_footer_arrow=2131231088;

    public static int ic_gallery=2131231091;

    public static int ic_gallery_image=2131231092;

    public static int ic_green_plus=2131231093;

    public static int ic_green_plus_btn=2131231094;

    public static int ic_h=2131231095;

    public static int ic_hands=2131231096;

    public static int ic_heart=2131231097;

    public static int ic_heart2_new=2131231098;

    public static int ic_heart_gray=2131231099;

    public static int ic_heart_outline=2131231100;

    public static int ic_heart_red=2131231101;

    public static int ic_heart_remove_multi=2131231102;

    public static int ic_heer_diam=2131231103;

    public static int ic_help_inquiry=2131231104;

    public static int ic_hold_request=2131231105;

    public static int ic_hold_round=2131231106;

    public static int ic_home=2131231107;

    public static int ic_home_bottom_img=2131231108;

    public static int ic_image=2131231109;

    public static int ic_india=2131231110;

    public static int ic_jc1=2131231111;

    public static int ic_jc2=2131231112;

    public static int ic_jc3=2131231113;

    public static int ic_jc4=2131231114;

    public static int ic_jewellery=2131231115;

    public static int ic_jewellery_round=2131231116;

    public static int ic_jewlery_placeholder=2131231117;

    public static int ic_jw_11=2131231118;

    public static int ic_jw_12=2131231119;

    public static int ic_jw_13=2131231120;

    public static int ic_jw_14=2131231121;

    public static int ic_jw_img=2131231122;

    public static int ic_jw_watchlist=2131231123;

    public static int ic_launcher_background=2131231126;

    public static int ic_launcher_foreground=2131231127;

    public static int ic_location=2131231128;

    public static int ic_lock_sym=2131231129;

    public static int ic_logo_gdp=2131231130;

    public static int ic_love_multi=2131231131;

    public static int ic_m=2131231132;

    public static int ic_mail=2131231133;

    public static int ic_menu=2131231134;

    public static int ic_menu_serch_stock=2131231135;

    public static int ic_menu_slide=2131231136;

    public static int ic_menu_toolbar=2131231137;

    public static int ic_message=2131231138;

    public static int ic_more=2131231139;

    public static int ic_more_designs=2131231140;

    public static int ic_more_menu=2131231141;

    public static int ic_msg=2131231142;

    public static int ic_my_favourite=2131231147;

    public static int ic_my_purchase=2131231148;

    public static int ic_nav_cart=2131231149;

    public static int ic_nav_compare=2131231150;

    public static int ic_nav_dashboard=2131231151;

    public static int ic_nav_demands=2131231152;

    public static int ic_nav_favorite=2131231153;

    public static int ic_nav_fingerprint=2131231154;

    public static int ic_nav_hold_request=2131231155;

    public static int ic_nav_jewellery=2131231156;

    public static int ic_nav_logout=2131231157;

    public static int ic_nav_new_arrival=2131231158;

    public static int ic_nav_notification=2131231159;

    public static int ic_nav_pickup=2131231160;

    public static int ic_nav_price_revised=2131231161;

    public static int ic_nav_purchase=2131231162;

    public static int ic_nav_recent_search=2131231163;

    public static int ic_nav_remove_from_hold_request=2131231164;

    public static int ic_nav_saved_search=2131231165;

    public static int ic_nav_stock_search=2131231166;

    public static int ic_nav_track=2131231167;

    public static int ic_nav_user=2131231168;

    public static int ic_nav_view_request=2131231169;

    public static int ic_navigation_icon=2131231170;

    public static int ic_no_img_found=2131231171;

    public static int ic_noti=2131231172;

    public static int ic_notification=2131231173;

    public static int ic_password=2131231174;

    public static int ic_payment=2131231175;

    public static int ic_pdf_dashboard=2131231176;

    public static int ic_person_red=2131231177;

    public static int ic_persone_sym=2131231178;

    public static int ic_play=2131231179;

    public static int ic_plus=2131231180;

    public static int ic_plus_persone=2131231181;

    public static int ic_plus_search=2131231182;

    public static int ic_price_recived=2131231183;

    public static int ic_profile_bottom_nav=2131231184;

    public static int ic_refund=2131231185;

    public static int ic_remove_cart=2131231186;

    public static int ic_remove_from_cart=2131231187;

    public static int ic_reset=2131231189;

    public static int ic_right_arrow_bg=2131231190;

    public static int ic_ring=2131231191;

    public static int ic_round_image_persone=2131231192;

    public static int ic_round_img=2131231193;

    public static int ic_round_white=2131231194;

    public static int ic_roundplus_image=2131231195;

    public static int ic_saved_search=2131231196;

    public static int ic_saved_search_bottom=2131231197;

    public static int ic_search=2131231198;

    public static int ic_search_black=2131231199;

    public static int ic_select_all=2131231200;

    public static int ic_share=2131231201;

    public static int ic_share_image=2131231202;

    public static int ic_share_media=2131231203;

    public static int ic_share_video=2131231204;

    public static int ic_skype=2131231205;

    public static int ic_skype_new=2131231206;

    public static int ic_splash_img=2131231207;

    public static int ic_splash_screen=2131231208;

    public static int ic_star=2131231209;

    public static int ic_stoke_search=2131231210;

    public static int ic_three_star=2131231211;

    public static int ic_top=2131231212;

    public static int ic_two_diamonds=2131231213;

    public static int ic_up_arrow=2131231214;

    public static int ic_update_arrow=2131231215;

    public static int ic_user=2131231216;

    public static int ic_user_placeholder=2131231217;

    public static int ic_video=2131231218;

    public static int ic_video_img=2131231219;

    public static int ic_view=2131231220;

    public static int ic_view_request=2131231221;

    public static int ic_watchlist=2131231222;

    public static int ic_watsapp_new=2131231223;

    public static int ic_web=2131231224;

    public static int ic_wechat=2131231225;

    public static int ic_wechat_new=2131231226;

    public static int ic_zoom=2131231227;

    public static int oval=2131231283;

    public static int remove_hold=2131231284;

    public static int selected_item_dot=2131231289;

    public static int splash_diam_bg=2131231293;

    public static int txt_boader_primary=2131231297;

    public static int txt_rounded_boader=2131231298;

    public static int txt_rounded_boader_new=2131231299;

    public static int unselected_item_dot=2131231300;

    private drawable() {}
  }

  public static final class font {
    public static int lato_bold=2131296260;

    public static int lato_italic=2131296261;

    public static int lato_light=2131296262;

    public static int lato_medium=2131296263;

    public static int lato_regular=2131296264;

    public static int lato_semibold=2131296265;

    public static int rubik_bold=2131296267;

    public static int rubik_light=2131296268;

    public static int rubik_medium=2131296269;

    public static int rubik_regular=2131296270;

    private font() {}
  }

  public static final class id {
    public static int Cview=2131361796;

    public static int ProductId=2131361802;

    public static int ProductImage=2131361803;

    public static int ProductName=2131361804;

    public static int ProductPrice=2131361805;

    public static int actionbar=2131361870;

    public static int andExoPlayerView=2131361881;

    public static int btmDiamond=2131361912;

    public static int btmDiamondImg=2131361913;

    public static int btmDiamondTxt=2131361914;

    public static int btmHome=2131361915;

    public static int btmHomeImg=2131361916;

    public static int btmHomeTxt=2131361917;

    public static int btmJewellery=2131361918;

    public static int btmJewelleryImg=2131361919;

    public static int btmJewelleryTxt=2131361920;

    public static int btmProfile=2131361921;

    public static int btmProfileImg=2131361922;

    public static int btmProfileTxt=2131361923;

    public static int btnAddToCart=2131361924;

    public static int btnBuyNow=2131361925;

    public static int btnCalc=2131361926;

    public static int btnCancel=2131361927;

    public static int btnChangePassword=2131361928;

    public static int btnClear=2131361929;

    public static int btnContactForPrice=2131361930;

    public static int btnDialogClose=2131361931;

    public static int btnDisc=2131361932;

    public static int btnDone=2131361933;

    public static int btnFavourite=2131361934;

    public static int btnFev=2131361935;

    public static int btnFev1=2131361936;

    public static int btnFilter=2131361937;

    public static int btnFind=2131361938;

    public static int btnForgotPassword=2131361939;

    public static int btnFoundStone=2131361940;

    public static int btnLogin=2131361941;

    public static int btnLogout=2131361942;

    public static int btnMyCart=2131361943;

    public static int btnNo=2131361944;

    public static int btnReset=2131361945;

    public static int btnSideAddToCart=2131361946;

    public static int btnSideAddToHold=2131361947;

    public static int btnSideAddToWatchList=2131361948;

    public static int btnSideShare=2131361949;

    public static int btnSignUp=2131361950;

    public static int btnSubmit=2131361951;

    public static int btnYes=2131361952;

    public static int checkBoxSelectAllDiamond=2131361964;

    public static int checkBoxSelectAllJewellery=2131361965;

    public static int checkBoxSelectItem=2131361966;

    public static int chkRaw=2131361974;

    public static int chkSelectAll=2131361975;

    public static int content=2131361992;

    public static int copyAll=2131361997;

    public static int detailView=2131362019;

    public static int drawerLayout=2131362036;

    public static int edSearch=2131362042;

    public static int edtAddressOne=2131362044;

    public static int edtAddressTwo=2131362045;

    public static int edtAmount=2131362046;

    public static int edtArea=2131362047;

    public static int edtArea1=2131362048;

    public static int edtBic=2131362049;

    public static int edtBis=2131362050;

    public static int edtBuildingNo=2131362051;

    public static int edtCAFrom=2131362052;

    public static int edtCATo=2131362053;

    public static int edtCarat=2131362054;

    public static int edtCategoryType=2131362055;

    public static int edtCity=2131362056;

    public static int edtCompanyName=2131362057;

    public static int edtConfirmPassword=2131362058;

    public static int edtContactNo=2131362059;

    public static int edtCountry=2131362060;

    public static int edtCulCon=2131362061;

    public static int edtCulSize=2131362062;

    public static int edtDepthFrom=2131362063;

    public static int edtDepthPerFrom=2131362064;

    public static int edtDepthPerTo=2131362065;

    public static int edtDepthTo=2131362066;

    public static int edtDiamondDetailFrom=2131362067;

    public static int edtDiamondDetailTo=2131362068;

    public static int edtDiamondFrom=2131362069;

    public static int edtDiamondTo=2131362070;

    public static int edtDiscFrom=2131362071;

    public static int edtDiscTo=2131362072;

    public static int edtEmail=2131362073;

    public static int edtEmailAddress=2131362074;

    public static int edtEmailId=2131362075;

    public static int edtExchangeAmt=2131362076;

    public static int edtExchangeRate=2131362077;

    public static int edtEyeClean=2131362078;

    public static int edtFancyColor=2131362079;

    public static int edtFancyIntensity=2131362080;

    public static int edtFancyOvertone=2131362081;

    public static int edtFirstName=2131362082;

    public static int edtFrom=2131362083;

    public static int edtFullName=2131362084;

    public static int edtGirCon=2131362085;

    public static int edtGirdleFrom=2131362086;

    public static int edtGirdlePerFrom=2131362087;

    public static int edtGirdlePerTo=2131362088;

    public static int edtGirdleTo=2131362089;

    public static int edtGoldFrom=2131362090;

    public static int edtGoldTo=2131362091;

    public static int edtJewelryID=2131362092;

    public static int edtLanguage=2131362093;

    public static int edtLastName=2131362094;

    public static int edtLengthFrom=2131362095;

    public static int edtLengthTo=2131362096;

    public static int edtMessage=2131362097;

    public static int edtMilky=2131362098;

    public static int edtMobileNo=2131362099;

    public static int edtNewPassword=2131362100;

    public static int edtNote=2131362101;

    public static int edtOldPassword=2131362102;

    public static int edtPAFrom=2131362103;

    public static int edtPATo=2131362104;

    public static int edtPassword=2131362105;

    public static int edtPhoneNo=2131362106;

    public static int edtPriceFrom=2131362107;

    public static int edtPricePerCarat=2131362108;

    public static int edtPriceTo=2131362109;

    public static int edtRapPriceCts=2131362110;

    public static int edtRateFrom=2131362111;

    public static int edtRateTo=2131362112;

    public static int edtRatioFrom=2131362113;

    public static int edtRatioTo=2131362114;

    public static int edtSCity=2131362115;

    public static int edtSCountry=2131362116;

    public static int edtSState=2131362117;

    public static int edtSearchItem=2131362118;

    public static int edtSearchName=2131362119;

    public static int edtSelectCustomer=2131362120;

    public static int edtSelectDate=2131362121;

    public static int edtSellerPassword=2131362122;

    public static int edtShade=2131362123;

    public static int edtShippingAddressOne=2131362124;

    public static int edtShippingAddressTwo=2131362125;

    public static int edtSizeFrom=2131362126;

    public static int edtSizeMulti=2131362127;

    public static int edtSizeTo=2131362128;

    public static int edtSmartSearch=2131362129;

    public static int edtState=2131362130;

    public static int edtStoneID=2131362131;

    public static int edtStoneID1=2131362132;

    public static int edtStreet=2131362133;

    public static int edtSubject=2131362134;

    public static int edtTableFrom=2131362135;

    public static int edtTableTo=2131362136;

    public static int edtTitle=2131362137;

    public static int edtTo=2131362138;

    public static int edtUserName=2131362139;

    public static int edtUsername=2131362140;

    public static int edtWic=2131362141;

    public static int edtWidthFrom=2131362142;

    public static int edtWidthTo=2131362143;

    public static int edtWis=2131362144;

    public static int edtYourAmount=2131362145;

    public static int edtYourPriceCts=2131362146;

    public static int edtZipCode=2131362147;

    public static int fabMore=2131362213;

    public static int horizontalDiamond=2131362255;

    public static int image=2131362263;

    public static int image1=2131362264;

    public static int img=2131362265;

    public static int imgChangePrice=2131362266;

    public static int imgFav=2131362267;

    public static int imgProfile=2131362268;

    public static int indicator=2131362271;

    public static int itemName=2131362277;

    public static int itemPrice=2131362278;

    public static int ivArrow=2131362280;

    public static int ivBack=2131362281;

    public static int ivBack1=2131362282;

    public static int ivBuyNow=2131362283;

    public static int ivBuyNowJewe=2131362284;

    public static int ivCall=2131362285;

    public static int ivCancel=2131362286;

    public static int ivCart=2131362287;

    public static int ivCartJewe=2131362288;

    public static int ivChat=2131362289;

    public static int ivClose=2131362290;

    public static int ivDelete=2131362291;

    public static int ivDelete1=2131362292;

    public static int ivDelete1New=2131362293;

    public static int ivDetails=2131362294;

    public static int ivDetails1=2131362295;

    public static int ivDetails11=2131362296;

    public static int ivDetails_=2131362297;

    public static int ivDiamond=2131362298;

    public static int ivDone=2131362299;

    public static int ivEditDetail=2131362300;

    public static int ivFA=2131362301;

    public static int ivFilter=2131362302;

    public static int ivGallery=2131362303;

    public static int ivIcon=2131362304;

    public static int ivImages=2131362305;

    public static int ivImages1=2131362306;

    public static int ivImg=2131362307;

    public static int ivListGrid=2131362308;

    public static int ivLocation=2131362309;

    public static int ivLocation1=2131362310;

    public static int ivMenu=2131362311;

    public static int ivMoreMenuRaw=2131362312;

    public static int ivMsg=2131362313;

    public static int ivNewsEvents=2131362314;

    public static int ivNoCert=2131362315;

    public static int ivNoData=2131362316;

    public static int ivNoDiagram=2131362317;

    public static int ivNoImg=2131362318;

    public static int ivNoImgNew=2131362319;

    public static int ivNoVideo=2131362320;

    public static int ivNoVideoPlaceholder=2131362321;

    public static int ivNotification=2131362322;

    public static int ivProductImage=2131362323;

    public static int ivReset=2131362324;

    public static int ivResult=2131362325;

    public static int ivSaveUpdateSearch=2131362326;

    public static int ivScrollingTop=2131362327;

    public static int ivSearch=2131362328;

    public static int ivShapeRaw=2131362329;

    public static int ivShareDetail=2131362330;

    public static int ivSmartSearch=2131362331;

    public static int ivStone=2131362332;

    public static int ivStoneID=2131362333;

    public static int ivStoneStatus=2131362334;

    public static int ivStoneStatus1=2131362335;

    public static int ivStoneStatusNew=2131362336;

    public static int ivUpDownArrow=2131362337;

    public static int ivUserNav=2131362338;

    public static int ivVideo=2131362339;

    public static int ivVideo1=2131362340;

    public static int ivZoomDetail=2131362341;

    public static int iv_banner=2131362342;

    public static int keyboardView=2131362345;

    public static int left=2131362348;

    public static int linLayFancy=2131362352;

    public static int linLayFancy1=2131362353;

    public static int linLaySearch=2131362354;

    public static int linLayShape=2131362355;

    public static int linearLayout=2131362359;

    public static int listCategory=2131362363;

    public static int listClarity=2131362364;

    public static int listColor=2131362365;

    public static int listCut=2131362366;

    public static int listFluorescence=2131362367;

    public static int listHnA=2131362368;

    public static int listLab=2131362369;

    public static int listLocation=2131362370;

    public static int listMetal=2131362371;

    public static int listMoreMenu=2131362373;

    public static int listPolish=2131362374;

    public static int listShape=2131362375;

    public static int listStatus=2131362376;

    public static int listSubCategory=2131362377;

    public static int listSymmetry=2131362378;

    public static int listTinge=2131362379;

    public static int llLayout=2131362381;

    public static int llPhotoVideo=2131362382;

    public static int loutAboutUs=2131362383;

    public static int loutActionBar=2131362384;

    public static int loutAddress=2131362385;

    public static int loutAdvanceSearch=2131362386;

    public static int loutBottom=2131362387;

    public static int loutBtnReset=2131362388;

    public static int loutBtnSavedUpdateSearch=2131362389;

    public static int loutBtnSearch=2131362390;

    public static int loutBuyBow=2131362391;

    public static int loutBuyNowClick=2131362392;

    public static int loutCancel=2131362393;

    public static int loutCart=2131362394;

    public static int loutCert=2131362395;

    public static int loutCerti=2131362396;

    public static int loutChangePassword=2131362397;

    public static int loutChinese=2131362398;

    public static int loutConfirm=2131362399;

    public static int loutContactUs=2131362400;

    public static int loutCustomize=2131362401;

    public static int loutDate=2131362402;

    public static int loutDiagram=2131362403;

    public static int loutDiamond=2131362404;

    public static int loutDiamondType=2131362405;

    public static int loutEnglish=2131362406;

    public static int loutExclusiveStone=2131362407;

    public static int loutFancy=2131362408;

    public static int loutFooter=2131362409;

    public static int loutFrameFooter=2131362410;

    public static int loutFrameNavigation=2131362411;

    public static int loutFromToDiamondDetailWeight=2131362412;

    public static int loutFromToDiamondWeight=2131362413;

    public static int loutFromToGoldWeight=2131362414;

    public static int loutFromToPrice=2131362415;

    public static int loutHeader=2131362416;

    public static int loutHeader1=2131362417;

    public static int loutHeader11=2131362418;

    public static int loutHeaderJewellary=2131362419;

    public static int loutImage=2131362420;

    public static int loutJewelleryCatlog=2131362421;

    public static int loutJewelrySearch=2131362422;

    public static int loutLeftView=2131362423;

    public static int loutLoginInfo=2131362424;

    public static int loutLogo=2131362425;

    public static int loutLogout=2131362426;

    public static int loutMail=2131362427;

    public static int loutMain=2131362428;

    public static int loutMain1=2131362429;

    public static int loutMeleePriceList=2131362430;

    public static int loutMore=2131362431;

    public static int loutMoreMenuRaw=2131362432;

    public static int loutMyCart=2131362433;

    public static int loutNavRaw=2131362434;

    public static int loutNewArrival=2131362435;

    public static int loutNewsEvents=2131362436;

    public static int loutNewsNEvents=2131362437;

    public static int loutNoData=2131362438;

    public static int loutNormalSearch=2131362439;

    public static int loutNumber=2131362440;

    public static int loutNumber1=2131362441;

    public static int loutPager=2131362442;

    public static int loutPriceRevised=2131362443;

    public static int loutProfile=2131362444;

    public static int loutProgressBar=2131362445;

    public static int loutPurchase=2131362446;

    public static int loutQQ=2131362447;

    public static int loutRapCalculator=2131362448;

    public static int loutRaw=2131362449;

    public static int loutReadyForPickup=2131362450;

    public static int loutRecentSearch=2131362451;

    public static int loutResults=2131362452;

    public static int loutResults_=2131362453;

    public static int loutRightNavigation=2131362454;

    public static int loutRightView=2131362455;

    public static int loutSave=2131362456;

    public static int loutSavedSearch=2131362457;

    public static int loutSearch=2131362458;

    public static int loutSelectAll=2131362459;

    public static int loutShapeRaw=2131362460;

    public static int loutShowHideAdvancedSearch=2131362461;

    public static int loutSingleMultiDialogRaw=2131362462;

    public static int loutSizeCloseBtn=2131362463;

    public static int loutSizeFromTo=2131362464;

    public static int loutSizeMulti=2131362465;

    public static int loutSizePlusBtn=2131362466;

    public static int loutSkype=2131362467;

    public static int loutStatus=2131362468;

    public static int loutStatus1=2131362469;

    public static int loutStoneSearch=2131362470;

    public static int loutSummary=2131362471;

    public static int loutSwipeLayout=2131362472;

    public static int loutSwipeLayout1=2131362473;

    public static int loutTouch=2131362474;

    public static int loutUpdate=2131362475;

    public static int loutVPNewsNEvents=2131362476;

    public static int loutVideo=2131362477;

    public static int loutVpDetail=2131362478;

    public static int loutWatchList=2131362479;

    public static int loutWeChat=2131362480;

    public static int loutdetail=2131362481;

    public static int loutdetail1=2131362482;

    public static int lvClarity=2131362483;

    public static int lvJewelleryStock=2131362484;

    public static int lvMain=2131362485;

    public static int lvMetal=2131362486;

    public static int lvReset=2131362487;

    public static int lvScreenShort=2131362488;

    public static int lvSearch=2131362489;

    public static int lvSearchStock=2131362490;

    public static int lvSubCategory=2131362491;

    public static int ly=2131362492;

    public static int lyBottom=2131362493;

    public static int lyCreate=2131362494;

    public static int lyDescription=2131362495;

    public static int lyDiamondDetail=2131362496;

    public static int lyDiamondRV=2131362497;

    public static int lyJewelery=2131362498;

    public static int lyJewellery=2131362499;

    public static int lyRemember_me=2131362500;

    public static int lyStone=2131362501;

    public static int lySubCategory=2131362502;

    public static int lytAboutUs=2131362503;

    public static int lytBestSellersFilter=2131362504;

    public static int lytBottom=2131362505;

    public static int lytBtm=2131362506;

    public static int lytChangePassword=2131362507;

    public static int lytContactUs=2131362508;

    public static int lytDeleteAccount=2131362509;

    public static int lytDialogEmail=2131362510;

    public static int lytDialogPhone=2131362511;

    public static int lytFC=2131362512;

    public static int lytHideShowCart=2131362513;

    public static int lytHideShowDiamond=2131362514;

    public static int lytHideShowW=2131362515;

    public static int lytHome=2131362516;

    public static int lytLogout=2131362517;

    public static int lytMobileNumber=2131362518;

    public static int lytMultiSelectView=2131362519;

    public static int lytMyProfile=2131362520;

    public static int lytShare=2131362521;

    public static int lytSubCategoryHideShow=2131362522;

    public static int lytSummry=2131362523;

    public static int lytWatchList=2131362524;

    public static int mainView=2131362525;

    public static int nestedScroll=2131362590;

    public static int noDataFound=2131362594;

    public static int pager=2131362612;

    public static int pbAboutUs=2131362621;

    public static int pbCert=2131362622;

    public static int pbDiagram=2131362623;

    public static int pbImage=2131362624;

    public static int pbVideo=2131362625;

    public static int pdfView=2131362626;

    public static int product_image=2131362634;

    public static int progressBar=2131362635;

    public static int progressCalBar=2131362636;

    public static int rb3Ex=2131362641;

    public static int rb3Id=2131362642;

    public static int rb3VGPlus=2131362643;

    public static int rb3Vg=2131362644;

    public static int rbAll=2131362645;

    public static int rbAscending=2131362646;

    public static int rbDescending=2131362647;

    public static int rbFancy=2131362648;

    public static int rbWhite=2131362649;

    public static int rcJewelaryOrderList=2131362650;

    public static int rcvCompareStoneList=2131362651;

    public static int rcvConfirmList=2131362652;

    public static int rcvCustomerList=2131362653;

    public static int rcvDemandList=2131362654;

    public static int rcvNavigation=2131362655;

    public static int rcvNotificationList=2131362656;

    public static int rcvOrderList=2131362657;

    public static int rcvPurchaseDetailList=2131362658;

    public static int rcvPurchaseList=2131362659;

    public static int rcvReadyForPickUpList=2131362660;

    public static int rcvRecentSearchList=2131362661;

    public static int rcvResultGrid=2131362662;

    public static int rcvResultList=2131362663;

    public static int rcvSavedSearchList=2131362664;

    public static int rcvSelectionList=2131362665;

    public static int relMainView=2131362667;

    public static int rgColorType=2131362670;

    public static int rgCutType=2131362671;

    public static int rgSoftType=2131362672;

    public static int right=2131362673;

    public static int rvColourList=2131362679;

    public static int rvDiamond=2131362680;

    public static int rvDiamondList=2131362681;

    public static int rvJewellery=2131362682;

    public static int rvJewelleryCategories=2131362683;

    public static int rvProductAndVideo=2131362684;

    public static int sbAlways=2131362688;

    public static int sbDetails=2131362689;

    public static int sbSummery=2131362690;

    public static int sbtTillDate=2131362691;

    public static int scroll=2131362694;

    public static int scrollMain=2131362697;

    public static int seekbarDiamondWeight=2131362710;

    public static int seekbarGoldWeight=2131362711;

    public static int seekbarPrice=2131362712;

    public static int selectedCheckBox=2131362715;

    public static int selectedCheckBox1=2131362716;

    public static int selectedCheckBoxNew=2131362717;

    public static int sgDuration=2131362719;

    public static int sgPurType=2131362720;

    public static int slider=2131362732;

    public static int slideshow=2131362733;

    public static int slideshow_count_dots=2131362734;

    public static int spinner_Show=2131362743;

    public static int status=2131362760;

    public static int status1=2131362761;

    public static int status11=2131362762;

    public static int svDetails=2131362770;

    public static int swFingerEnable=2131362771;

    public static int swRememberMe=2131362772;

    public static int tS=2131362773;

    public static int tabLayout=2131362774;

    public static int toolbar=2131362817;

    public static int tvClarity=2131362829;

    public static int tvColor=2131362830;

    public static int tvDescription=2131362831;

    public static int tvDiamondPositions=2131362832;

    public static int tvDiamondType=2131362833;

    public static int tvDiamondTypeName=2131362834;

    public static int tvDiamondWeight=2131362835;

    public static int tvDiamondWeight1=2131362836;

    public static int tvDiamondWeightMax=2131362837;

    public static int tvDiamondWeightMin=2131362838;

    public static int tvGoldWeightMax=2131362839;

    public static int tvGoldWeightMin=2131362840;

    public static int tvGrossWeight=2131362841;

    public static int tvGrossWeight1=2131362842;

    public static int tvJewelryName=2131362843;

    public static int tvLab=2131362844;

    public static int tvLocation=2131362845;

    public static int tvLocation1=2131362846;

    public static int tvMetal=2131362847;

    public static int tvMetal1=2131362848;

    public static int tvMetalPurity=2131362849;

    public static int tvMetalWeight=2131362850;

    public static int tvMetalWeight1=2131362851;

    public static int tvOr=2131362852;

    public static int tvPcs=2131362853;

    public static int tvPriceMaxValue=2131362854;

    public static int tvPriceMinValue=2131362855;

    public static int tvReportNo=2131362856;

    public static int tvSIzeAnLength=2131362857;

    public static int tvSIzeAnLength1=2131362858;

    public static int tvShape=2131362859;

    public static int tvSkuNumber=2131362860;

    public static int tvStatus=2131362861;

    public static int tvStoneWeight=2131362862;

    public static int tvSubType=2131362863;

    public static int tvTotalMetalWeight=2131362864;

    public static int tvType=2131362865;

    public static int tvWeight=2131362866;

    public static int txt=2131362867;

    public static int txtActionBarSubTitle=2131362868;

    public static int txtActionBarSubTitlePickUp=2131362869;

    public static int txtActionBarTitle=2131362870;

    public static int txtAdLine1=2131362871;

    public static int txtAdLine2=2131362872;

    public static int txtAdd1=2131362873;

    public static int txtAdd2=2131362874;

    public static int txtAddToCart=2131362875;

    public static int txtAddress=2131362876;

    public static int txtAmount=2131362877;

    public static int txtAmt=2131362878;

    public static int txtAmt1=2131362879;

    public static int txtAmtNew=2131362880;

    public static int txtAvailability=2131362881;

    public static int txtAvailable=2131362882;

    public static int txtAvgAmt=2131362883;

    public static int txtAvgDis=2131362884;

    public static int txtAvgRate=2131362885;

    public static int txtBIC=2131362886;

    public static int txtBIS=2131362887;

    public static int txtBIllingAd1=2131362888;

    public static int txtBIllingAd2=2131362889;

    public static int txtBIllingCountry=2131362890;

    public static int txtBIllingName=2131362891;

    public static int txtBIllingStateCity=2131362892;

    public static int txtBIllingZip=2131362893;

    public static int txtBackToLogin=2131362894;

    public static int txtBillingAdress=2131362895;

    public static int txtBlackInclusion=2131362896;

    public static int txtBusinessType=2131362897;

    public static int txtBuyNow=2131362898;

    public static int txtCarat=2131362899;

    public static int txtCarat1=2131362900;

    public static int txtCart=2131362901;

    public static int txtCartCounter=2131362902;

    public static int txtCity=2131362903;

    public static int txtCity2=2131362904;

    public static int txtClarity=2131362905;

    public static int txtClarity1=2131362906;

    public static int txtClarityAndShape=2131362907;

    public static int txtCoCl=2131362908;

    public static int txtColor=2131362909;

    public static int txtColor1=2131362910;

    public static int txtComment=2131362911;

    public static int txtCompanyName=2131362912;

    public static int txtContactForPrice=2131362913;

    public static int txtContactNo=2131362914;

    public static int txtContactsNumber=2131362915;

    public static int txtContactsNumber1=2131362916;

    public static int txtContactus=2131362917;

    public static int txtCopyDetail=2131362918;

    public static int txtCostAmt=2131362919;

    public static int txtCostDisc=2131362920;

    public static int txtCostDisc1=2131362921;

    public static int txtCostPrice=2131362922;

    public static int txtCostPrice1=2131362923;

    public static int txtCount=2131362924;

    public static int txtCountry=2131362925;

    public static int txtCountry2=2131362926;

    public static int txtCountryDelivery=2131362927;

    public static int txtCrown=2131362928;

    public static int txtCts=2131362929;

    public static int txtCts1=2131362930;

    public static int txtCtsR=2131362931;

    public static int txtCustomerName=2131362932;

    public static int txtCut=2131362933;

    public static int txtCut1=2131362934;

    public static int txtCutPolSym=2131362935;

    public static int txtData=2131362936;

    public static int txtDate=2131362937;

    public static int txtDemandDuration=2131362938;

    public static int txtDemandName=2131362939;

    public static int txtDemandNote=2131362940;

    public static int txtDepth=2131362941;

    public static int txtDepth1=2131362942;

    public static int txtDepthPer=2131362943;

    public static int txtDetail=2131362944;

    public static int txtDialogEmail=2131362945;

    public static int txtDialogPhoneNumber=2131362946;

    public static int txtDiamondDetailWeight=2131362947;

    public static int txtDiamondWeight=2131362948;

    public static int txtDisc=2131362949;

    public static int txtDisc1=2131362950;

    public static int txtDtAvailability=2131362951;

    public static int txtDtBIC=2131362952;

    public static int txtDtBIS=2131362953;

    public static int txtDtCertificateNo=2131362954;

    public static int txtDtComment=2131362955;

    public static int txtDtCrown=2131362956;

    public static int txtDtCulet=2131362957;

    public static int txtDtDepthPer=2131362958;

    public static int txtDtEyeclean=2131362959;

    public static int txtDtGirdle=2131362960;

    public static int txtDtGirdlePer=2131362961;

    public static int txtDtHA=2131362962;

    public static int txtDtInscription=2131362963;

    public static int txtDtKeyToSymbol=2131362964;

    public static int txtDtLocation=2131362965;

    public static int txtDtLowerHalf=2131362966;

    public static int txtDtMeasurement=2131362967;

    public static int txtDtMilky=2131362968;

    public static int txtDtPairStock=2131362969;

    public static int txtDtPavilion=2131362970;

    public static int txtDtRadio=2131362971;

    public static int txtDtStarLength=2131362972;

    public static int txtDtTable=2131362973;

    public static int txtDtTinge=2131362974;

    public static int txtDtWIC=2131362975;

    public static int txtDtWIS=2131362976;

    public static int txtEmail=2131362977;

    public static int txtExclusiveStoneCounter=2131362978;

    public static int txtEyeclean=2131362979;

    public static int txtFancyColor=2131362980;

    public static int txtFancyColor1=2131362981;

    public static int txtFluorescence=2131362982;

    public static int txtFluorescence1=2131362983;

    public static int txtForgotPassword=2131362984;

    public static int txtGirdlePer=2131362985;

    public static int txtGoldWeight=2131362986;

    public static int txtHNA=2131362987;

    public static int txtHold=2131362988;

    public static int txtId=2131362989;

    public static int txtInclusion=2131362990;

    public static int txtInscription=2131362991;

    public static int txtJewPiece=2131362992;

    public static int txtJewTotalAmount=2131362993;

    public static int txtJewellery=2131362994;

    public static int txtJewelleryAmt=2131362995;

    public static int txtJewelleryNo=2131362996;

    public static int txtJewelleryPcs=2131362997;

    public static int txtJewelleryPrice=2131362998;

    public static int txtJewelleryStatus=2131362999;

    public static int txtJewelry=2131363000;

    public static int txtJewelrySearchCounter=2131363001;

    public static int txtKeyToSymbol=2131363002;

    public static int txtLab=2131363003;

    public static int txtLab1=2131363004;

    public static int txtLabReportNo=2131363005;

    public static int txtLocation=2131363006;

    public static int txtLowerHalve=2131363007;

    public static int txtMainId=2131363008;

    public static int txtMainPrice=2131363009;

    public static int txtMaterial=2131363010;

    public static int txtMeasurement=2131363011;

    public static int txtMeasurement1=2131363012;

    public static int txtMeasurements=2131363013;

    public static int txtMeleePriceList=2131363014;

    public static int txtMemo=2131363015;

    public static int txtMessage=2131363016;

    public static int txtMesurmentAndDepth=2131363017;

    public static int txtMilky=2131363018;

    public static int txtMinus=2131363019;

    public static int txtMobileNumber=2131363020;

    public static int txtMore=2131363021;

    public static int txtMoreMenuRaw=2131363022;

    public static int txtMyCart=2131363023;

    public static int txtName=2131363024;

    public static int txtNavTitle=2131363025;

    public static int txtNewArrivalCounter=2131363026;

    public static int txtNoDataFound=2131363027;

    public static int txtNoti=2131363028;

    public static int txtPairStock=2131363029;

    public static int txtPavilion=2131363030;

    public static int txtPcs=2131363031;

    public static int txtPlaceOrder=2131363032;

    public static int txtPlus=2131363033;

    public static int txtPolish=2131363034;

    public static int txtPolish1=2131363035;

    public static int txtPrice=2131363036;

    public static int txtPriceRevisedStoneCounter=2131363037;

    public static int txtProductName=2131363038;

    public static int txtPurchaseCounter=2131363039;

    public static int txtQQ=2131363040;

    public static int txtQty=2131363041;

    public static int txtRapCalculator=2131363042;

    public static int txtRate=2131363043;

    public static int txtRatio=2131363044;

    public static int txtRecentName=2131363045;

    public static int txtRecentSearch=2131363046;

    public static int txtRemark=2131363047;

    public static int txtReportDate=2131363048;

    public static int txtSaveUpdateSearch=2131363049;

    public static int txtSavedName=2131363050;

    public static int txtSavedSearch=2131363051;

    public static int txtSearchCounter=2131363052;

    public static int txtSearchView=2131363053;

    public static int txtSelectAll=2131363054;

    public static int txtSendMessage=2131363055;

    public static int txtShade=2131363056;

    public static int txtShape=2131363057;

    public static int txtShape1=2131363058;

    public static int txtShapeRaw=2131363059;

    public static int txtShippingAd1=2131363060;

    public static int txtShippingAd2=2131363061;

    public static int txtShippingAdress=2131363062;

    public static int txtShippingCountry=2131363063;

    public static int txtShippingName=2131363064;

    public static int txtShippingStateCity=2131363065;

    public static int txtShippingZip=2131363066;

    public static int txtShowHideAdvancedSearch=2131363067;

    public static int txtSignIn=2131363068;

    public static int txtSignUp=2131363069;

    public static int txtSkype=2131363070;

    public static int txtState=2131363071;

    public static int txtState2=2131363072;

    public static int txtStatus=2131363073;

    public static int txtStoneNo=2131363074;

    public static int txtStoneNo1=2131363075;

    public static int txtStones=2131363076;

    public static int txtSubTotal=2131363077;

    public static int txtSymmetry=2131363078;

    public static int txtSymmetry1=2131363079;

    public static int txtTable=2131363080;

    public static int txtTable1=2131363081;

    public static int txtTablePer=2131363082;

    public static int txtText=2131363083;

    public static int txtTinge=2131363084;

    public static int txtTitle=2131363085;

    public static int txtTotalAmount=2131363086;

    public static int txtTotalCts=2131363087;

    public static int txtTotalDiscount=2131363088;

    public static int txtTotalFound=2131363089;

    public static int txtTotalPcs=2131363090;

    public static int txtTotalPricePerCts=2131363091;

    public static int txtTotalTotal=2131363092;

    public static int txtTouch=2131363093;

    public static int txtTreatment=2131363094;

    public static int txtType=2131363095;

    public static int txtUserName=2131363096;

    public static int txtViewAll=2131363097;

    public static int txtWIC=2131363098;

    public static int txtWIS=2131363099;

    public static int txtWS=2131363100;

    public static int txtWatchListCounter=2131363101;

    public static int txtWeChat=2131363102;

    public static int txtWeight=2131363103;

    public static int txtZipCode=2131363104;

    public static int txtZipCode2=2131363105;

    public static int txt_amount=2131363106;

    public static int txt_name=2131363107;

    public static int txtpcs=2131363108;

    public static int vConfirm=2131363117;

    public static int vReadyForPickup=2131363118;

    public static int vStoneStatus=2131363119;

    public static int vpDetails=2131363129;

    public static int vpImages=2131363130;

    public static int vpNewsNEvents=2131363131;

    public static int wpClarity=2131363137;

    public static int wpColor=2131363138;

    public static int wpDisc=2131363139;

    public static int wpDiscDe=2131363140;

    public static int wpShape=2131363141;

    public static int wvAboutUs=2131363145;

    public static int wvCert=2131363146;

    public static int wvCerti=2131363147;

    public static int wvDiagram=2131363148;

    public static int wvImage=2131363149;

    public static int wvVideo=2131363150;

    public static int wvVideoWeb=2131363151;

    private id() {}
  }

  public static final class layout {
    public static int actionbar=2131558428;

    public static int actionbar_app_bar_layout=2131558429;

    public static int actionbar_fragment=2131558430;

    public static int activity_about_us=2131558431;

    public static int activity_calculator=2131558432;

    public static int activity_check_out=2131558433;

    public static int activity_contact_us=2131558434;

    public static int activity_diamond_detail=2131558435;

    public static int activity_diamond_exchange_detail=2131558436;

    public static int activity_forgot_password=2131558437;

    public static int activity_jewellary_detail=2131558438;

    public static int activity_jewellary_list=2131558439;

    public static int activity_jewellary_watch_list=2131558440;

    public static int activity_jewellery_detail_view=2131558441;

    public static int activity_login=2131558442;

    public static int activity_login_info=2131558443;

    public static int activity_navigation=2131558444;

    public static int activity_order_details=2131558445;

    public static int activity_sign_up=2131558446;

    public static int activity_splash_screen=2131558447;

    public static int activity_web_view=2131558448;

    public static int app_bar_navigation=2131558449;

    public static int content_about_us=2131558450;

    public static int content_contact_us=2131558451;

    public static int content_diamond_detail=2131558452;

    public static int content_diamond_exchange_detail=2131558453;

    public static int content_login_info=2131558454;

    public static int content_navigation=2131558455;

    public static int content_order_detail=2131558456;

    public static int dialog_add_demand=2131558473;

    public static int dialog_call_detail=2131558474;

    public static int dialog_change_password=2131558475;

    public static int dialog_contact_for_price=2131558476;

    public static int dialog_customer_selection=2131558477;

    public static int dialog_filter=2131558478;

    public static int dialog_footer_more_menu=2131558479;

    public static int dialog_language=2131558480;

    public static int dialog_no_internet=2131558481;

    public static int dialog_progress=2131558482;

    public static int dialog_saved_search=2131558483;

    public static int dialog_selection=2131558484;

    public static int dialog_seller_password=2131558485;

    public static int dialog_send_email=2131558486;

    public static int dialog_yes_no=2131558487;

    public static int dialog_zoom=2131558488;

    public static int fragment_change_password=2131558502;

    public static int fragment_compare_stone=2131558503;

    public static int fragment_contactus=2131558504;

    public static int fragment_dashboard=2131558505;

    public static int fragment_diamond_detail=2131558506;

    public static int fragment_diamond_result=2131558507;

    public static int fragment_diamond_result_cart=2131558508;

    public static int fragment_diamond_search=2131558509;

    public static int fragment_jewellery=2131558510;

    public static int fragment_my_account=2131558511;

    public static int fragment_my_demand=2131558512;

    public static int fragment_notification=2131558513;

    public static int fragment_profile=2131558514;

    public static int fragment_purchase_list=2131558515;

    public static int fragment_ready_for_pickup=2131558516;

    public static int fragment_recent_search=2131558517;

    public static int fragment_saved_search=2131558518;

    public static int fragment_search_jewellery=2131558519;

    public static int fragment_setting=2131558520;

    public static int item_jewellery_categories=2131558521;

    public static int item_shop_jewellery=2131558522;

    public static int item_slideshow=2131558523;

    public static int item_watchlist=2131558524;

    public static int lout_no_data_found=2131558531;

    public static int row_compare_stone=2131558590;

    public static int row_customer_list=2131558591;

    public static int row_diamond_data=2131558592;

    public static int row_diamond_data1=2131558593;

    public static int row_diamond_image=2131558594;

    public static int row_exclusive_list=2131558595;

    public static int row_footermoremenu=2131558596;

    public static int row_grid_result=2131558597;

    public static int row_jewellery_image=2131558598;

    public static int row_jewellery_stone=2131558599;

    public static int row_jewelry_category=2131558600;

    public static int row_list_cart=2131558601;

    public static int row_list_cart_result=2131558602;

    public static int row_list_currancy=2131558603;

    public static int row_list_demand=2131558604;

    public static int row_list_demand_jewellery=2131558605;

    public static int row_list_jewellery=2131558606;

    public static int row_list_notification=2131558607;

    public static int row_list_order_details=2131558608;

    public static int row_list_order_details_jewellery=2131558609;

    public static int row_list_order_details_jewellery_cart=2131558610;

    public static int row_list_order_purchase_details=2131558611;

    public static int row_list_purchase=2131558612;

    public static int row_list_recent_search=2131558613;

    public static int row_list_result=2131558614;

    public static int row_list_saved_search=2131558615;

    public static int row_navigation=2131558616;

    public static int row_news_events=2131558617;

    public static int row_ready_for_pickup=2131558618;

    public static int row_singlemultiselection=2131558619;

    public static int slidingimages_layout=2131558624;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=2131623936;

    public static int ic_launcher_foreground=2131623937;

    public static int ic_launcher_round=2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static int HA=2131820544;

    public static int _100_certified_jewellery=2131820545;

    public static int _100_refund=2131820546;

    public static int aboutUS=2131820574;

    public static int aboutUsContent=2131820575;

    public static int addDemand=2131820576;

    public static int addToCart=2131820577;

    public static int addToWatchList=2131820578;

    public static int addholdRequest=2131820579;

    public static int additionalDetails=2131820580;

    public static int additionalInformation=2131820581;

    public static int address_line_1=2131820582;

    public static int address_line_2=2131820583;

    public static int all=2131820584;

    public static int alreadyAccount=2131820585;

    public static int always=2131820586;

    public static int amount=2131820587;

    public static int amt=2131820588;

    public static int app_name=2131820589;

    public static int apply=2131820591;

    public static int are_you_new_user=2131820592;

    public static int area=2131820593;

    public static int ascending=2131820594;

    public static int askAccount=2131820595;

    public static int availability=2131820596;

    public static int available=2131820597;

    public static int avgDis=2131820598;

    public static int avgRate=2131820599;

    public static int backToBuyerLogin=2131820600;

    public static int bic=2131820601;

    public static int billing_address=2131820602;

    public static int bis=2131820605;

    public static int black_inclusion=2131820606;

    public static int buildingNo=2131820609;

    public static int buildingUnitNo=2131820610;

    public static int buyNow=2131820611;

    public static int ca=2131820612;

    public static int calDiscount=2131820613;

    public static int cancel=2131820614;

    public static int carat=2131820615;

    public static int caratCTS=2131820616;

    public static int certificate=2131820617;

    public static int certificateNo=2131820618;

    public static int certificate_not_found=2131820619;

    public static int changeLanguage=2131820620;

    public static int changePassword=2131820621;

    public static int checkout=2131820625;

    public static int chineseSimplified=2131820626;

    public static int city=2131820628;

    public static int clarity=2131820629;

    public static int clear=2131820630;

    public static int clearSelection=2131820631;

    public static int clear_all=2131820632;

    public static int color=2131820634;

    public static int com_google_firebase_crashlytics_mapping_file_id=2131820635;

    public static int comment=2131820636;

    public static int companyAddress=2131820655;

    public static int companyName=2131820656;

    public static int compareStone=2131820657;

    public static int compareStones=2131820658;

    public static int confirm=2131820659;

    public static int confirmPassword=2131820660;

    public static int connect_with_our_exclusive_diamond_and_jewellery_collections=2131820662;

    public static int contactInformation=2131820663;

    public static int contactNo=2131820664;

    public static int contactUS=2131820665;

    public static int contact_for_price=2131820666;

    public static int contact_for_price_un=2131820667;

    public static int copied=2131820668;

    public static int copyDetail=2131820669;

    public static int copy_Detail=2131820670;

    public static int costDollar=2131820671;

    public static int country=2131820672;

    public static int countryRegion=2131820673;

    public static int create_account=2131820674;

    public static int create_account_to_continue=2131820675;

    public static int crown=2131820676;

    public static int cts=2131820677;

    public static int culCon=2131820678;

    public static int culSize=2131820679;

    public static int culet=2131820680;

    public static int cust=2131820681;

    public static int customers=2131820682;

    public static int cut=2131820683;

    public static int cut_pol_sym=2131820684;

    public static int dashboard=2131820685;

    public static int defaultNotificationChannelID=2131820686;

    public static int delete_account=2131820688;

    public static int demandName=2131820689;

    public static int depth=2131820690;

    public static int depthDe=2131820691;

    public static int depthPer=2131820692;

    public static int depthPercen=2131820693;

    public static int descending=2131820694;

    public static int descriptions=2131820695;

    public static int detail=2131820696;

    public static int details=2131820697;

    public static int diagram=2131820698;

    public static int diamond=2131820699;

    public static int diamondCalculator=2131820700;

    public static int diamondDetails=2131820701;

    public static int diamondExchageAmount=2131820702;

    public static int diamondPriceCalculator=2131820703;

    public static int diamond_detail_weight=2131820704;

    public static int diamond_mm_size=2131820705;

    public static int diamond_type=2131820706;

    public static int diamond_watchlist=2131820707;

    public static int diamond_weight=2131820708;

    public static int diamond_weight_gm=2131820709;

    public static int dis=2131820710;

    public static int discPer=2131820711;

    public static int discount=2131820712;

    public static int discover_diamond=2131820713;

    public static int dollar=2131820714;

    public static int don_t_worry_it_happens_please_enter_the_email_associatedwith_your_account=2131820715;

    public static int done=2131820716;

    public static int duration=2131820717;

    public static int email=2131820718;

    public static int emailAddress=2131820719;

    public static int emailIdSignup=2131820720;

    public static int email_address=2131820721;

    public static int emailsStones=2131820722;

    public static int enableTouchID=2131820723;

    public static int english=2131820724;

    public static int engraving=2131820725;

    public static int enterNote=2131820726;

    public static int enterTitle=2131820727;

    public static int enter_remark=2131820728;

    public static int enter_your_email=2131820729;

    public static int enter_your_password=2131820730;

    public static int ex3=2131820732;

    public static int exchangeAmount=2131820733;

    public static int exchangeRate=2131820734;

    public static int exclusiveStone=2131820735;

    public static int exclusive_designs=2131820736;

    public static int exit=2131820737;

    public static int exportExcel=2131820791;

    public static int exportPDF=2131820792;

    public static int exportToExcel=2131820793;

    public static int eyeClean=2131820795;

    public static int fancy=2131820800;

    public static int fancyColor=2131820801;

    public static int fancyIntensity=2131820802;

    public static int fancyOvertone=2131820803;

    public static int fancyShape=2131820804;

    public static int faxNo=2131820805;

    public static int filterYourSearch=2131820807;

    public static int filter_by=2131820808;

    public static int firstName=2131820819;

    public static int fluore=2131820820;

    public static int fluorescence=2131820821;

    public static int forgotInstructions=2131820822;

    public static int forgotPassword=2131820823;

    public static int forgot_password_=2131820824;

    public static int free_standard_delivery_3_working_days=2131820825;

    public static int from=2131820826;

    public static int fullName=2131820827;

    public static int gcm_defaultSenderId=2131820828;

    public static int gdp=2131820829;

    public static int gdp_impex_promise=2131820830;

    public static int getting_started=2131820834;

    public static int girCon=2131820835;

    public static int girdle=2131820836;

    public static int girdlePer=2131820837;

    public static int girdlePercen=2131820838;

    public static int gold_color=2131820839;

    public static int gold_purity=2131820840;

    public static int gold_weight=2131820841;

    public static int gold_weight_gm=2131820842;

    public static int goldpricecolumn=2131820843;

    public static int good_to_see_you_back=2131820844;

    public static int google_api_key=2131820845;

    public static int google_app_id=2131820846;

    public static int google_crash_reporting_api_key=2131820847;

    public static int google_storage_bucket=2131820848;

    public static int grading=2131820849;

    public static int gradingDetails=2131820850;

    public static int gross_weight=2131820851;

    public static int hello_blank_fragment=2131820852;

    public static int hideAdvancedSearch=2131820853;

    public static int hna=2131820855;

    public static int hold=2131820856;

    public static int holdRequest=2131820857;

    public static int image=2131820859;

    public static int inclusion=2131820860;

    public static int inclusionDetails=2131820861;

    public static int inscription=2131820862;

    public static int jewellery=2131820864;

    public static int jewellery_categories=2131820865;

    public static int jewellery_catlog=2131820866;

    public static int jewellery_stock=2131820867;

    public static int jewellery_watchlist=2131820868;

    public static int jewelry_subtype=2131820869;

    public static int jewelry_type=2131820870;

    public static int keyToSymbol=2131820871;

    public static int lab=2131820872;

    public static int lastName=2131820873;

    public static int learn_more_about_diamond=2131820874;

    public static int length=2131820875;

    public static int let_s_get_something=2131820876;

    public static int location=2131820877;

    public static int logOut=2131820878;

    public static int login=2131820879;

    public static int loginInfo=2131820880;

    public static int lowerHalf=2131820881;

    public static int measurement=2131820902;

    public static int melee_pricelist=2131820903;

    public static int memo=2131820904;

    public static int message=2131820905;

    public static int metal=2131820906;

    public static int metal_weight=2131820907;

    public static int milky=2131820908;

    public static int minimum_order_quantity_should_be_1=2131820909;

    public static int mobileNo=2131820910;

    public static int more=2131820911;

    public static int msgBuy=2131820912;

    public static int msgCart=2131820913;

    public static int msgCompare=2131820914;

    public static int msgEmailList=2131820915;

    public static int msgErrorDownload=2131820916;

    public static int msgErrorFingerPrint=2131820917;

    public static int msgErrorFingerPrintAuth=2131820918;

    public static int msgErrorLockScreenSetting=2131820919;

    public static int msgErrorRegisterSetting=2131820920;

    public static int msgErrorTryAgain=2131820921;

    public static int msgExcelList=2131820922;

    public static int msgExitApp=2131820923;

    public static int msgGivePermission=2131820924;

    public static int msgHold=2131820925;

    public static int msgInfoEnableTouchID=2131820926;

    public static int msgInfoNoCity=2131820927;

    public static int msgInfoNoCountry=2131820928;

    public static int msgInfoNoState=2131820929;

    public static int msgInternet=2131820930;

    public static int msgLogout=2131820931;

    public static int msgNoCert=2131820932;

    public static int msgNoDataFound=2131820933;

    public static int msgNoDiagram=2131820934;

    public static int msgNoImage=2131820935;

    public static int msgNoInternetTitle=2131820936;

    public static int msgNoVideo=2131820937;

    public static int msgNodata=2131820938;

    public static int msgPdfList=2131820939;

    public static int msgPendingCartNotFound=2131820940;

    public static int msgPermissionAllowAccessPermissions=2131820941;

    public static int msgPermissionDenied=2131820942;

    public static int msgRemoveCart=2131820943;

    public static int msgRemoveCompare=2131820944;

    public static int msgRemoveDemand=2131820945;

    public static int msgRemoveHold=2131820946;

    public static int msgRemoveSavedSearch=2131820947;

    public static int msgRemoveWatchList=2131820948;

    public static int msgSaveSearchName=2131820949;

    public static int msgSelectOnlyOneDiamond=2131820950;

    public static int msgSelectOnlyThousandDiamond=2131820951;

    public static int msgSelection=2131820952;

    public static int msgSelectionPurchase=2131820953;

    public static int msgSellerModePassword=2131820954;

    public static int msgServiceError=2131820955;

    public static int msgSomeThingWentToWrong=2131820956;

    public static int msgSuccessDownload=2131820957;

    public static int msgTxtCity=2131820958;

    public static int msgTxtCompanyName=2131820959;

    public static int msgTxtContactNumber=2131820960;

    public static int msgTxtCountry=2131820961;

    public static int msgTxtCustomer=2131820962;

    public static int msgTxtDataStore=2131820963;

    public static int msgTxtDemandNote=2131820964;

    public static int msgTxtDemandTillDate=2131820965;

    public static int msgTxtDemandTitle=2131820966;

    public static int msgTxtFromDate=2131820967;

    public static int msgTxtFullUserName=2131820968;

    public static int msgTxtMessage=2131820969;

    public static int msgTxtNewPassword=2131820970;

    public static int msgTxtOldPassword=2131820971;

    public static int msgTxtOldPasswordIncorrect=2131820972;

    public static int msgTxtPassword=2131820973;

    public static int msgTxtPasswordConfirm=2131820974;

    public static int msgTxtPasswordMatch=2131820975;

    public static int msgTxtPasswordNotMatch=2131820976;

    public static int msgTxtPasswordShouldMinSix=2131820977;

    public static int msgTxtState=2131820978;

    public static int msgTxtToDate=2131820979;

    public static int msgTxtUpdate=2131820980;

    public static int msgTxtUserEmailID=2131820981;

    public static int msgTxtUserName=2131820982;

    public static int msgTxtValidContactNumber=2131820983;

    public static int msgTxtValidEmailAddress=2131820984;

    public static int msgTxtValidPassword=2131820985;

    public static int msgWatchList=2131820986;

    public static int myAccount=2131821022;

    public static int myCart=2131821023;

    public static int myDemand=2131821024;

    public static int myOrderDetails=2131821025;

    public static int myPurchase=2131821026;

    public static int myPurchaseList=2131821027;

    public static int myWatchList=2131821028;

    public static int my_favorite=2131821029;

    public static int nav_item_home=2131821030;

    public static int nav_item_my_profile=2131821031;

    public static int navigationDrawerClose=2131821032;

    public static int navigationDrawerOpen=2131821033;

    public static int netPayable=2131821034;

    public static int newArrival=2131821035;

    public static int newArrivalList=2131821036;

    public static int newArrivalStock=2131821037;

    public static int newPassword=2131821038;

    public static int newsAndEvents=2131821039;

    public static int no=2131821040;

    public static int note=2131821041;

    public static int notification=2131821042;

    public static int ok=2131821043;

    public static int oldPassword=2131821044;

    public static int or_login_with=2131821045;

    public static int order_summery=2131821046;

    public static int outOF=2131821047;

    public static int pa=2131821048;

    public static int pairStock=2131821049;

    public static int password=2131821050;

    public static int pavilion=2131821056;

    public static int pcs=2131821057;

    public static int pending=2131821058;

    public static int personContact=2131821059;

    public static int personName=2131821060;

    public static int personinfo=2131821061;

    public static int phoneNo=2131821062;

    public static int place_order=2131821063;

    public static int pol=2131821064;

    public static int polish=2131821065;

    public static int price=2131821066;

    public static int priceRevisedStock=2131821067;

    public static int price_revised=2131821068;

    public static int product_details=2131821069;

    public static int profile=2131821070;

    public static int project_id=2131821071;

    public static int qqID=2131821072;

    public static int rapCalculator=2131821073;

    public static int rapPriceCts=2131821074;

    public static int rate=2131821075;

    public static int ratio=2131821076;

    public static int readyForPickup=2131821077;

    public static int readyForPickupHome=2131821078;

    public static int recentSearch=2131821079;

    public static int remark=2131821080;

    public static int remember_me=2131821081;

    public static int remember_me_next_time=2131821082;

    public static int remiderMeLater=2131821083;

    public static int removeFromCart=2131821084;

    public static int removeFromWatchList=2131821085;

    public static int removeFromWatchNList=2131821086;

    public static int reset=2131821087;

    public static int round=2131821088;

    public static int same_as_billing_address=2131821089;

    public static int save=2131821090;

    public static int saveNSearch=2131821091;

    public static int saveSearch=2131821092;

    public static int saveSearch1=2131821093;

    public static int saveSearchName=2131821094;

    public static int savedSearch=2131821095;

    public static int search=2131821097;

    public static int searchJewelryCertNo=2131821098;

    public static int searchName=2131821099;

    public static int searchResult=2131821100;

    public static int searchStock=2131821101;

    public static int searchStoneCertNo=2131821102;

    public static int select=2131821104;

    public static int selectAll=2131821105;

    public static int selectCity=2131821106;

    public static int selectCountry=2131821107;

    public static int selectCustomer=2131821108;

    public static int selectDate=2131821109;

    public static int selectState=2131821110;

    public static int seller=2131821111;

    public static int sellerLogin=2131821112;

    public static int sellerPassword=2131821113;

    public static int sendMail=2131821114;

    public static int sendMessage=2131821115;

    public static int setting=2131821116;

    public static int shade=2131821117;

    public static int shape=2131821118;

    public static int shareImage=2131821119;

    public static int shareMedia=2131821120;

    public static int shareVideo=2131821121;

    public static int shippingAddress=2131821122;

    public static int shipping_address=2131821123;

    public static int shop_by_colors=2131821124;

    public static int shop_diamonds=2131821125;

    public static int shop_fine_jewelry=2131821126;

    public static int show=2131821127;

    public static int showAdvancedSearch=2131821128;

    public static int signIn=2131821129;

    public static int signUp=2131821130;

    public static int signup=2131821131;

    public static int size=2131821132;

    public static int size_length=2131821133;

    public static int sku_number=2131821134;

    public static int skypeID=2131821135;

    public static int somethingWentToWrong=2131821136;

    public static int sort=2131821137;

    public static int sort_by=2131821138;

    public static int starLength=2131821139;

    public static int state=2131821140;

    public static int status=2131821141;

    public static int stockSearch=2131821143;

    public static int stone=2131821144;

    public static int stoneFound=2131821145;

    public static int stoneNo=2131821146;

    public static int stoneNotFound=2131821147;

    public static int stone_pcs=2131821148;

    public static int stone_weight=2131821149;

    public static int street=2131821150;

    public static int sub_category=2131821151;

    public static int subject=2131821152;

    public static int submit=2131821153;

    public static int subtotal=2131821154;

    public static int summary=2131821155;

    public static int support=2131821156;

    public static int sym=2131821157;

    public static int symmetry=2131821158;

    public static int table=2131821159;

    public static int tableDe=2131821160;

    public static int tablePer=2131821161;

    public static int text_business_type=2131821162;

    public static int text_certificate=2131821163;

    public static int text_clarity=2131821164;

    public static int text_crt=2131821165;

    public static int text_depth=2131821166;

    public static int text_diamond_certificate_not_available=2131821167;

    public static int text_diamond_details=2131821168;

    public static int text_diamond_image_not_available=2131821169;

    public static int text_diamond_not_available=2131821170;

    public static int text_diamond_video_not_available=2131821171;

    public static int text_display_pdf=2131821172;

    public static int text_find=2131821173;

    public static int text_fluorescence=2131821174;

    public static int text_inquiry=2131821175;

    public static int text_lab=2131821176;

    public static int text_location=2131821177;

    public static int text_measurements=2131821178;

    public static int text_password=2131821179;

    public static int text_photo=2131821180;

    public static int text_polish=2131821181;

    public static int text_price_crt=2131821182;

    public static int text_quick_diamond_search=2131821183;

    public static int text_related_diamond=2131821184;

    public static int text_search_stock=2131821185;

    public static int text_shape=2131821186;

    public static int text_share_certificate=2131821187;

    public static int text_share_diamond_certificate=2131821188;

    public static int text_share_diamond_detail=2131821189;

    public static int text_share_diamond_image=2131821190;

    public static int text_share_diamond_video=2131821191;

    public static int text_share_image=2131821192;

    public static int text_share_video=2131821193;

    public static int text_stone_details=2131821194;

    public static int text_symmetry=2131821195;

    public static int text_table=2131821196;

    public static int text_total_price=2131821197;

    public static int text_video=2131821198;

    public static int text_weight=2131821199;

    public static int text_whatsapp=2131821200;

    public static int tillDate=2131821201;

    public static int tillDateTitle=2131821202;

    public static int tinge=2131821203;

    public static int title=2131821204;

    public static int to=2131821206;

    public static int total=2131821207;

    public static int totalCarat=2131821208;

    public static int totalFound=2131821209;

    public static int totalPcs=2131821210;

    public static int total_amt=2131821211;

    public static int total_carats=2131821212;

    public static int total_price_include_vat=2131821213;

    public static int trackYourStone=2131821214;

    public static int txtAddress=2131821215;

    public static int txtEmail=2131821216;

    public static int txtMobileNumber=2131821217;

    public static int txtMobileNumber1=2131821218;

    public static int txtQQ=2131821219;

    public static int txtSkype=2131821220;

    public static int txtWeChat=2131821221;

    public static int unholdRequest=2131821222;

    public static int update=2131821223;

    public static int useTouchID=2131821224;

    public static int userName=2131821232;

    public static int username=2131821233;

    public static int vg3=2131821234;

    public static int vg3Plus=2131821235;

    public static int video=2131821236;

    public static int view_all=2131821237;

    public static int watchList=2131821238;

    public static int we_re_happy_to_help_you_find_the_perfect_price=2131821239;

    public static int website=2131821240;

    public static int wechatID=2131821241;

    public static int white=2131821242;

    public static int wic=2131821243;

    public static int width=2131821244;

    public static int wis=2131821245;

    public static int with_stone=2131821246;

    public static int without_stone=2131821247;

    public static int x05=2131821248;

    public static int x1=2131821249;

    public static int yes=2131821250;

    public static int yourAmount=2131821251;

    public static int yourPriceCts=2131821252;

    public static int zipCode=2131821253;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=2131886088;

    public static int AppTheme_AppBarOverlay=2131886089;

    public static int AppTheme_PopupOverlay=2131886092;

    public static int JewelleryDetailTitleViewStyle=2131886349;

    public static int actionCriTxtStyle=2131886850;

    public static int actionImgStyle=2131886851;

    public static int actionTitleStyle=2131886852;

    public static int appBackStyle=2131886853;

    public static int appCheckBoxRadioButtonStyle=2131886854;

    public static int appCheckDialogBoxRadioButtonStyle=2131886855;

    public static int appCloseStyle=2131886856;

    public static int appDialogBtnStyle=2131886857;

    public static int appDialogLoutStyle=2131886858;

    public static int appEdtDialogStyle=2131886859;

    public static int appEdtFromToDialogStyle=2131886860;

    public static int appEdtFromToStyle=2131886861;

    public static int appEdtStyle=2131886862;

    public static int appLoginBottomTitleStyle=2131886863;

    public static int appLoginTitleStyle=2131886864;

    public static int appMainDialogLoutStyle=2131886865;

    public static int appMainLoutStyle=2131886866;

    public static int appRecyclerViewDialogStyle=2131886867;

    public static int appScrollViewStyle=2131886868;

    public static int appSegmentBtnStyle=2131886869;

    public static int appSegmentBtnStyle1=2131886870;

    public static int appSegmentPurBtnStyle=2131886871;

    public static int appSegmentedBtnGroup=2131886872;

    public static int appSegmentedBtnGroup1=2131886873;

    public static int appSegmentedPurBtnGroup=2131886874;

    public static int appSwipeViewStyle=2131886875;

    public static int calcBtnStyle=2131886876;

    public static int calcHeaderEdtStyle=2131886877;

    public static int calcHeaderLabelTxtStyle=2131886878;

    public static int calcHeaderLoutStyle=2131886879;

    public static int calcLine=2131886880;

    public static int calcMiddleText=2131886881;

    public static int calcNumberLine=2131886882;

    public static int calcNumberPicker=2131886883;

    public static int calcNumberText=2131886884;

    public static int calcPickerLout=2131886885;

    public static int calcRightBottom=2131886886;

    public static int calcTxtStyle=2131886887;

    public static int cartresultSummaryTxtStyle=2131886888;

    public static int compareStoneCardViewStyle=2131886889;

    public static int compareStoneTitleViewStyle=2131886890;

    public static int contactDtImgStyle=2131886891;

    public static int contactDtTxtStyle=2131886892;

    public static int contactLoutStyle=2131886893;

    public static int dashboardIconTextStyle=2131886894;

    public static int dashboardImgViewStyle=2131886895;

    public static int dashboardLinearLoutFrameStyle=2131886896;

    public static int dashboardLinerLayoutStyle=2131886897;

    public static int dashboardLoutFrameStyle=2131886898;

    public static int dashboardSmartSearchEdtStyle=2131886899;

    public static int dashboardSmartSearchImgViewStyle=2131886900;

    public static int dashboardTxtStyle=2131886901;

    public static int defaultPickerTheme=2131886902;

    public static int demandDialogStyle=2131886903;

    public static int dialogBtnStyle=2131886904;

    public static int dialogEdtStyle=2131886905;

    public static int dialogEdtStyleEnd=2131886906;

    public static int dialogHeaderTitleStyle=2131886907;

    public static int dialogTitleStyle=2131886908;

    public static int editProfileMainLoutStyle=2131886909;

    public static int edtDollarLabelTxtStyle=2131886910;

    public static int linearSearchLoutStyle=2131886911;

    public static int loginEdtStyle=2131886912;

    public static int loginInfoLoutStyle=2131886913;

    public static int loginInfoTxtStyle=2131886914;

    public static int loutBottomStyle=2131886915;

    public static int materialDialogSheetAnimation=2131886916;

    public static int myAccountImgStyle=2131886917;

    public static int myAccountLeftImgStyle=2131886918;

    public static int myAccountLoutStyle=2131886919;

    public static int myAccountMainLoutStyle=2131886920;

    public static int myAccountTxtStyle=2131886921;

    public static int orderDetailLoutStyle=2131886922;

    public static int orderDetailTitleStyle=2131886923;

    public static int orderDetailTxtStyle=2131886924;

    public static int radioButtonStyle=2131886925;

    public static int resultPurSummaryHeaderTxtStyle=2131886926;

    public static int resultPurSummaryTxtStyle=2131886927;

    public static int resultSummaryHeaderTxtStyle=2131886928;

    public static int resultSummaryTxtStyle=2131886929;

    public static int rowCompareStoneTxtViewStyle=2131886930;

    public static int rowListCardViewStyle=2131886931;

    public static int rowListDemandStyle=2131886932;

    public static int rowListHeader1ResultTxtStyle=2131886933;

    public static int rowListHeader2ResultTxtStyle=2131886934;

    public static int rowListHeader3ResultTxtStyle=2131886935;

    public static int rowListHeader4ResultTxtStyle=2131886936;

    public static int rowListHeaderCaratResultTxtStyle=2131886937;

    public static int rowListImgDetailStyle=2131886938;

    public static int rowListImgLocationStyle=2131886939;

    public static int rowListImgVideoStyle=2131886940;

    public static int rowListMain10LoutStyle=2131886941;

    public static int rowListMain11LoutStyle=2131886942;

    public static int rowListMain1LoutStyle=2131886943;

    public static int rowListMain2LoutStyle=2131886944;

    public static int rowListMainLoutStyle=2131886945;

    public static int rowListSwipeImgStyle=2131886946;

    public static int rowListSwipeResultTxtStyle=2131886947;

    public static int searchAdvanceListStyle=2131886948;

    public static int searchDashboardLoutStyle=2131886949;

    public static int searchDashboardTitleStyle=2131886950;

    public static int searchDashboardTxtStyle=2131886951;

    public static int searchEdtStyle=2131886952;

    public static int searchFancyEdtStyle=2131886953;

    public static int searchFooterImgStyle=2131886954;

    public static int searchFooterLoutStyle=2131886955;

    public static int searchFooterTxtStyle=2131886956;

    public static int searchHeaderTxtStyle=2131886957;

    public static int searchListNoBgStyle=2131886958;

    public static int searchListStyle=2131886959;

    public static int searchPurRadioBtnStyle=2131886960;

    public static int searchRadioBtnStyle=2131886961;

    public static int searchResultBottomImgViewStyle=2131886962;

    public static int searchResultBottomLoutStyle=2131886963;

    public static int searchResultBottomTxtStyle=2131886964;

    public static int searchResultSwipeLoutStyle=2131886965;

    public static int searchgrdEdtStyle=2131886966;

    public static int stoneDetailLabelTxtStyle=2131886968;

    public static int stoneDetailLoutStyle=2131886969;

    public static int stoneDetailMainLoutStyle=2131886970;

    public static int stoneDetailSubLoutStyle=2131886971;

    public static int stoneDetailTxtViewStyle=2131886972;

    public static int switchCompatNDStyle=2131886973;

    public static int switchCompatStyle=2131886974;

    public static int tabLayoutTextFont=2131886975;

    public static int viewBottomStyle=2131886976;

    public static int wheelHeaderLabelTxtStyle=2131886977;

    private style() {}
  }

  public static final class styleable {
    public static int InkPageIndicator_ipi_animationDuration=0;

    public static int InkPageIndicator_ipi_currentPageIndicatorColor=1;

    public static int InkPageIndicator_ipi_dotDiameter=2;

    public static int InkPageIndicator_ipi_dotGap=3;

    public static int InkPageIndicator_ipi_pageIndicatorColor=4;

    public static int LoopingViewPager_autoScroll=0;

    public static int LoopingViewPager_isInfinite=1;

    public static int LoopingViewPager_scrollInterval=2;

    public static int LoopingViewPager_viewpagerAspectRatio=3;

    public static int LoopingViewPager_wrap_content=4;

    public static int TouchImageView_zoom_enabled=0;

    public static int[] InkPageIndicator={2130969085, 2130969086, 2130969087, 2130969088, 2130969089};

    public static int[] LoopingViewPager={2130968645, 2130969091, 2130969424, 2130969727, 2130969753};

    public static int[] TouchImageView={2130969757};

    private styleable() {}
  }

  public static final class xml {
    public static int file_provider_paths=2132017152;

    public static int symbols=2132017159;

    private xml() {}
  }
}
