package editor;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * The module class: the constructors and the constant terms that the strategies of package editor
 * read. init makes them from the context's factory; it runs before any strategy does.
 */
public class editor_2
{
  public static IStrategoConstructor _consAPath_1;
  public static IStrategoConstructor _consAbbrAnnotationTest_0;
  public static IStrategoConstructor _consAbbrAttStep_1;
  public static IStrategoConstructor _consAbbrContextStep_0;
  public static IStrategoConstructor _consAbbrEntityStep_1;
  public static IStrategoConstructor _consAbbrFwdStep_1;
  public static IStrategoConstructor _consAbbrIndexStep_1;
  public static IStrategoConstructor _consAbbrListTest_0;
  public static IStrategoConstructor _consAbbrNameStep_0;
  public static IStrategoConstructor _consAbbrPath_1;
  public static IStrategoConstructor _consAbbrStep_2;
  public static IStrategoConstructor _consAbbrTupleTest_0;
  public static IStrategoConstructor _consAbsPath_1;
  public static IStrategoConstructor _consAbstractType_3;
  public static IStrategoConstructor _consAddition_1;
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
  public static IStrategoConstructor _consAnnotationTest_0;
  public static IStrategoConstructor _consAtt_3;
  public static IStrategoConstructor _consAxisAnnotation_0;
  public static IStrategoConstructor _consAxisChildIndexed_1;
  public static IStrategoConstructor _consAxisChild_0;
  public static IStrategoConstructor _consAxisDescendantOrSelf_0;
  public static IStrategoConstructor _consAxisDescendant_0;
  public static IStrategoConstructor _consAxisSelf_0;
  public static IStrategoConstructor _consClientDatabase_5;
  public static IStrategoConstructor _consCollationAnno_1;
  public static IStrategoConstructor _consCollation_1;
  public static IStrategoConstructor _consConcatenation_2;
  public static IStrategoConstructor _consConsTest_0;
  public static IStrategoConstructor _consDQuoted_1;
  public static IStrategoConstructor _consDeclType_1;
  public static IStrategoConstructor _consDelete_1;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consEntityNoSuper_2;
  public static IStrategoConstructor _consEntityNoSuper_3;
  public static IStrategoConstructor _consEntity_3;
  public static IStrategoConstructor _consEntity_4;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consFwdStep_2;
  public static IStrategoConstructor _consGenericSort_2;
  public static IStrategoConstructor _consGeq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consIdentity_0;
  public static IStrategoConstructor _consIndexAnno_0;
  public static IStrategoConstructor _consIndexAnno_1;
  public static IStrategoConstructor _consIndex_1;
  public static IStrategoConstructor _consInsert_1;
  public static IStrategoConstructor _consIntTest_0;
  public static IStrategoConstructor _consInverseAnno_2;
  public static IStrategoConstructor _consInverse_2;
  public static IStrategoConstructor _consJDBCDatabase_5;
  public static IStrategoConstructor _consLength_1;
  public static IStrategoConstructor _consLeq_2;
  public static IStrategoConstructor _consListTest_0;
  public static IStrategoConstructor _consLiteral_1;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consMM_1;
  public static IStrategoConstructor _consMaxCard_1;
  public static IStrategoConstructor _consMinCard_1;
  public static IStrategoConstructor _consMinus_2;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consModelDatabase_3;
  public static IStrategoConstructor _consModel_1;
  public static IStrategoConstructor _consMove_1;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consNameTest_1;
  public static IStrategoConstructor _consName_1;
  public static IStrategoConstructor _consNeq_2;
  public static IStrategoConstructor _consNone_0;
  public static IStrategoConstructor _consNumeric_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consOwner_1;
  public static IStrategoConstructor _consPlus_2;
  public static IStrategoConstructor _consPredicate_2;
  public static IStrategoConstructor _consPrimType_1;
  public static IStrategoConstructor _consPropertyNoAnno_3;
  public static IStrategoConstructor _consProperty_4;
  public static IStrategoConstructor _consRemoval_0;
  public static IStrategoConstructor _consRemoval_1;
  public static IStrategoConstructor _consRootPath_0;
  public static IStrategoConstructor _consSQuoted_1;
  public static IStrategoConstructor _consSessionEntity_3;
  public static IStrategoConstructor _consSimpleAnno_1;
  public static IStrategoConstructor _consSimpleSort_1;
  public static IStrategoConstructor _consSimple_0;
  public static IStrategoConstructor _consSingleParamAnno_2;
  public static IStrategoConstructor _consSome_1;
  public static IStrategoConstructor _consSourceTypeName_1;
  public static IStrategoConstructor _consStep_2;
  public static IStrategoConstructor _consStringTest_0;
  public static IStrategoConstructor _consSubstitution_1;
  public static IStrategoConstructor _consTransformationList_1;
  public static IStrategoConstructor _consTransformation_3;
  public static IStrategoConstructor _consTupleTest_0;
  public static IStrategoConstructor _consTypeBundle_2;
  public static IStrategoConstructor _consType_3;
  public static IStrategoConstructor _consUMinus_1;
  public static IStrategoConstructor _consUnion_2;
  public static IStrategoConstructor _consWeight_1;
  public static IStrategoConstructor _consWildcard_0;

  public static IStrategoTerm const0;
  public static IStrategoTerm const1;
  public static IStrategoTerm const2;
  public static IStrategoTerm const3;
  public static IStrategoTerm const4;
  public static IStrategoTerm const11;
  public static IStrategoTerm const12;
  public static IStrategoTerm const15;
  public static IStrategoTerm const24;
  public static IStrategoTerm const25;
  public static IStrategoTerm const27;
  public static IStrategoTerm const42;
  public static IStrategoTerm const44;
  public static IStrategoTerm const45;
  public static IStrategoTerm const47;
  public static IStrategoTerm const50;
  public static IStrategoTerm const51;
  public static IStrategoTerm const53;
  public static IStrategoTerm const58;
  public static IStrategoTerm const61;
  public static IStrategoTerm const62;
  public static IStrategoTerm const66;
  public static IStrategoTerm const67;
  public static IStrategoTerm const86;
  public static IStrategoTerm const87;
  public static IStrategoTerm const89;
  public static IStrategoTerm const111;
  public static IStrategoTerm const112;
  public static IStrategoTerm const115;
  public static IStrategoTerm const116;
  public static IStrategoTerm const121;
  public static IStrategoTerm const124;
  public static IStrategoTerm const127;
  public static IStrategoTerm const129;
  public static IStrategoTerm const130;
  public static IStrategoTerm const131;
  public static IStrategoTerm const132;
  public static IStrategoTerm const133;
  public static IStrategoTerm const134;
  public static IStrategoTerm const135;
  public static IStrategoTerm const136;
  public static IStrategoTerm const137;
  public static IStrategoTerm const138;
  public static IStrategoTerm const139;
  public static IStrategoTerm const140;
  public static IStrategoTerm const141;
  public static IStrategoTerm const142;
  public static IStrategoTerm const143;
  public static IStrategoTerm const144;
  public static IStrategoTerm const145;
  public static IStrategoTerm const146;
  public static IStrategoTerm const147;
  public static IStrategoTerm const148;
  public static IStrategoTerm const149;
  public static IStrategoTerm const150;
  public static IStrategoTerm const151;
  public static IStrategoTerm const152;
  public static IStrategoTerm const153;
  public static IStrategoTerm const154;
  public static IStrategoTerm const156;
  public static IStrategoTerm const157;
  public static IStrategoTerm const158;
  public static IStrategoTerm const159;
  public static IStrategoTerm const160;
  public static IStrategoTerm const161;
  public static IStrategoTerm const163;
  public static IStrategoTerm const164;
  public static IStrategoTerm const166;
  public static IStrategoTerm const167;
  public static IStrategoTerm const168;
  public static IStrategoTerm const169;
  public static IStrategoTerm const170;
  public static IStrategoTerm const172;
  public static IStrategoTerm const174;
  public static IStrategoTerm const178;
  public static IStrategoTerm const179;
  public static IStrategoTerm const181;
  public static IStrategoTerm const182;
  public static IStrategoTerm const183;
  public static IStrategoTerm const184;
  public static IStrategoTerm const190;
  public static IStrategoTerm const192;
  public static IStrategoTerm const193;
  public static IStrategoTerm const194;
  public static IStrategoTerm const195;
  public static IStrategoTerm const196;
  public static IStrategoTerm const197;
  public static IStrategoTerm const198;
  public static IStrategoTerm const202;
  public static IStrategoTerm const214;
  public static IStrategoTerm const215;
  public static IStrategoTerm const216;
  public static IStrategoTerm const218;
  public static IStrategoTerm const219;
  public static IStrategoTerm const220;
  public static IStrategoTerm const221;
  public static IStrategoTerm const222;
  public static IStrategoTerm const224;
  public static IStrategoTerm const225;
  public static IStrategoTerm const226;
  public static IStrategoTerm const227;
  public static IStrategoTerm const228;
  public static IStrategoTerm const230;
  public static IStrategoTerm const231;
  public static IStrategoTerm const236;
  public static IStrategoTerm const238;
  public static IStrategoTerm const239;
  public static IStrategoTerm const240;
  public static IStrategoTerm const241;
  public static IStrategoTerm const242;
  public static IStrategoTerm const243;
  public static IStrategoTerm const244;
  public static IStrategoTerm const245;
  public static IStrategoTerm const246;
  public static IStrategoTerm const247;
  public static IStrategoTerm const248;
  public static IStrategoTerm const249;
  public static IStrategoTerm const250;
  public static IStrategoTerm const251;
  public static IStrategoTerm const253;
  public static IStrategoTerm const254;
  public static IStrategoTerm const255;
  public static IStrategoTerm const256;
  public static IStrategoTerm const258;
  public static IStrategoTerm const259;
  public static IStrategoTerm const260;
  public static IStrategoTerm const261;
  public static IStrategoTerm const262;
  public static IStrategoTerm const263;
  public static IStrategoTerm const264;
  public static IStrategoTerm const265;
  public static IStrategoTerm const266;
  public static IStrategoTerm const267;
  public static IStrategoTerm const268;
  public static IStrategoTerm const269;
  public static IStrategoTerm const270;
  public static IStrategoTerm const271;
  public static IStrategoTerm const273;
  public static IStrategoTerm const274;
  public static IStrategoTerm const275;
  public static IStrategoTerm const276;
  public static IStrategoTerm const277;
  public static IStrategoTerm const278;
  public static IStrategoTerm const279;
  public static IStrategoTerm const280;
  public static IStrategoTerm const281;
  public static IStrategoTerm const282;
  public static IStrategoTerm const283;
  public static IStrategoTerm const284;
  public static IStrategoTerm const285;
  public static IStrategoTerm const286;
  public static IStrategoTerm const287;
  public static IStrategoTerm const288;
  public static IStrategoTerm const289;
  public static IStrategoTerm const290;
  public static IStrategoTerm const292;
  public static IStrategoTerm const295;
  public static IStrategoTerm const297;
  public static IStrategoTerm const301;
  public static IStrategoTerm const302;
  public static IStrategoTerm const303;
  public static IStrategoTerm const304;
  public static IStrategoTerm const305;
  public static IStrategoTerm const306;
  public static IStrategoTerm const307;
  public static IStrategoTerm const308;
  public static IStrategoTerm const309;
  public static IStrategoTerm const310;
  public static IStrategoTerm const311;
  public static IStrategoTerm const312;
  public static IStrategoTerm const313;
  public static IStrategoTerm const314;
  public static IStrategoTerm const315;
  public static IStrategoTerm const319;
  public static IStrategoTerm const320;
  public static IStrategoTerm const324;
  public static IStrategoTerm const325;
  public static IStrategoTerm const326;
  public static IStrategoTerm const327;
  public static IStrategoTerm const328;
  public static IStrategoTerm const335;
  public static IStrategoTerm const336;
  public static IStrategoTerm const337;
  public static IStrategoTerm const338;
  public static IStrategoTerm const342;
  public static IStrategoTerm const343;
  public static IStrategoTerm const346;
  public static IStrategoTerm const347;
  public static IStrategoTerm const348;
  public static IStrategoTerm const349;
  public static IStrategoTerm const350;
  public static IStrategoTerm const352;
  public static IStrategoTerm const353;
  public static IStrategoTerm const355;
  public static IStrategoTerm const366;
  public static IStrategoTerm const369;
  public static IStrategoTerm const371;
  public static IStrategoTerm const373;
  public static IStrategoTerm const374;
  public static IStrategoTerm const375;
  public static IStrategoTerm const376;
  public static IStrategoTerm const377;
  public static IStrategoTerm const378;
  public static IStrategoTerm const379;
  public static IStrategoTerm const380;
  public static IStrategoTerm const381;
  public static IStrategoTerm const382;
  public static IStrategoTerm const383;
  public static IStrategoTerm const384;
  public static IStrategoTerm const385;
  public static IStrategoTerm const386;
  public static IStrategoTerm const387;
  public static IStrategoTerm const388;
  public static IStrategoTerm const389;
  public static IStrategoTerm const390;
  public static IStrategoTerm const396;
  public static IStrategoTerm const398;
  public static IStrategoTerm const399;
  public static IStrategoTerm const401;
  public static IStrategoTerm const403;
  public static IStrategoTerm const404;
  public static IStrategoTerm const405;
  public static IStrategoTerm const406;
  public static IStrategoTerm const407;
  public static IStrategoTerm const409;
  public static IStrategoTerm const410;
  public static IStrategoTerm constAPath0;
  public static IStrategoTerm constAbbrConsumeStep0;
  public static IStrategoTerm constAbbrFwdStep0;
  public static IStrategoTerm constAbbrFwdStep1;
  public static IStrategoTerm constAbbrIndexStep0;
  public static IStrategoTerm constAbbrNameStep0;
  public static IStrategoTerm constAnnotationTest0;
  public static IStrategoTerm constAtt0;
  public static IStrategoTerm constAtt1;
  public static IStrategoTerm constAxisAnnotation0;
  public static IStrategoTerm constAxisChild0;
  public static IStrategoTerm constComp0;
  public static IStrategoTerm constCons8;
  public static IStrategoTerm constCons9;
  public static IStrategoTerm constCons11;
  public static IStrategoTerm constCons13;
  public static IStrategoTerm constCons15;
  public static IStrategoTerm constCons17;
  public static IStrategoTerm constCons19;
  public static IStrategoTerm constCons28;
  public static IStrategoTerm constCons29;
  public static IStrategoTerm constCons30;
  public static IStrategoTerm constCons31;
  public static IStrategoTerm constCons33;
  public static IStrategoTerm constCons34;
  public static IStrategoTerm constCons46;
  public static IStrategoTerm constCons48;
  public static IStrategoTerm constCons54;
  public static IStrategoTerm constCons55;
  public static IStrategoTerm constCons56;
  public static IStrategoTerm constCons57;
  public static IStrategoTerm constCons58;
  public static IStrategoTerm constCons59;
  public static IStrategoTerm constCons60;
  public static IStrategoTerm constCons61;
  public static IStrategoTerm constCons62;
  public static IStrategoTerm constCons63;
  public static IStrategoTerm constCons64;
  public static IStrategoTerm constCons65;
  public static IStrategoTerm constCons68;
  public static IStrategoTerm constCons69;
  public static IStrategoTerm constCons70;
  public static IStrategoTerm constCritical0;
  public static IStrategoTerm constFwdStep0;
  public static IStrategoTerm constFwdStep1;
  public static IStrategoTerm constIndexed0;
  public static IStrategoTerm constListTest0;
  public static IStrategoTerm constMaxCard0;
  public static IStrategoTerm constMaxCard1;
  public static IStrategoTerm constMinCard0;
  public static IStrategoTerm constMinCard1;
  public static IStrategoTerm constNil0;
  public static IStrategoTerm constNone0;
  public static IStrategoTerm constPrimType0;
  public static IStrategoTerm constPrimType2;
  public static IStrategoTerm constPrimType3;
  public static IStrategoTerm constRef0;
  public static IStrategoTerm constRemoval0;
  public static IStrategoTerm constTupleTest0;
  public static IStrategoTerm constWildcard0;

  public static void init(Context context)
  {
    ITermFactory factory = context.getFactory();
    initConstructors(factory);
    initConstants(factory);
  }

  private static void initConstructors(ITermFactory factory)
  {
    _consAPath_1 = factory.makeConstructor("APath", 1);
    _consAbbrAnnotationTest_0 = factory.makeConstructor("AbbrAnnotationTest", 0);
    _consAbbrAttStep_1 = factory.makeConstructor("AbbrAttStep", 1);
    _consAbbrContextStep_0 = factory.makeConstructor("AbbrContextStep", 0);
    _consAbbrEntityStep_1 = factory.makeConstructor("AbbrEntityStep", 1);
    _consAbbrFwdStep_1 = factory.makeConstructor("AbbrFwdStep", 1);
    _consAbbrIndexStep_1 = factory.makeConstructor("AbbrIndexStep", 1);
    _consAbbrListTest_0 = factory.makeConstructor("AbbrListTest", 0);
    _consAbbrNameStep_0 = factory.makeConstructor("AbbrNameStep", 0);
    _consAbbrPath_1 = factory.makeConstructor("AbbrPath", 1);
    _consAbbrStep_2 = factory.makeConstructor("AbbrStep", 2);
    _consAbbrTupleTest_0 = factory.makeConstructor("AbbrTupleTest", 0);
    _consAbsPath_1 = factory.makeConstructor("AbsPath", 1);
    _consAbstractType_3 = factory.makeConstructor("AbstractType", 3);
    _consAddition_1 = factory.makeConstructor("Addition", 1);
    _consAnd_2 = factory.makeConstructor("And", 2);
    _consAnnoAbbrFwdStep_1 = factory.makeConstructor("AnnoAbbrFwdStep", 1);
    _consAnnotationTest_0 = factory.makeConstructor("AnnotationTest", 0);
    _consAtt_3 = factory.makeConstructor("Att", 3);
    _consAxisAnnotation_0 = factory.makeConstructor("AxisAnnotation", 0);
    _consAxisChildIndexed_1 = factory.makeConstructor("AxisChildIndexed", 1);
    _consAxisChild_0 = factory.makeConstructor("AxisChild", 0);
    _consAxisDescendantOrSelf_0 = factory.makeConstructor("AxisDescendantOrSelf", 0);
    _consAxisDescendant_0 = factory.makeConstructor("AxisDescendant", 0);
    _consAxisSelf_0 = factory.makeConstructor("AxisSelf", 0);
    _consClientDatabase_5 = factory.makeConstructor("ClientDatabase", 5);
    _consCollationAnno_1 = factory.makeConstructor("CollationAnno", 1);
    _consCollation_1 = factory.makeConstructor("Collation", 1);
    _consConcatenation_2 = factory.makeConstructor("Concatenation", 2);
    _consConsTest_0 = factory.makeConstructor("ConsTest", 0);
    _consDQuoted_1 = factory.makeConstructor("DQuoted", 1);
    _consDeclType_1 = factory.makeConstructor("DeclType", 1);
    _consDelete_1 = factory.makeConstructor("Delete", 1);
    _consDiv_2 = factory.makeConstructor("Div", 2);
    _consEntityNoSuper_2 = factory.makeConstructor("EntityNoSuper", 2);
    _consEntityNoSuper_3 = factory.makeConstructor("EntityNoSuper", 3);
    _consEntity_3 = factory.makeConstructor("Entity", 3);
    _consEntity_4 = factory.makeConstructor("Entity", 4);
    _consEq_2 = factory.makeConstructor("Eq", 2);
    _consFwdStep_2 = factory.makeConstructor("FwdStep", 2);
    _consGenericSort_2 = factory.makeConstructor("GenericSort", 2);
    _consGeq_2 = factory.makeConstructor("Geq", 2);
    _consGt_2 = factory.makeConstructor("Gt", 2);
    _consIdentity_0 = factory.makeConstructor("Identity", 0);
    _consIndexAnno_0 = factory.makeConstructor("IndexAnno", 0);
    _consIndexAnno_1 = factory.makeConstructor("IndexAnno", 1);
    _consIndex_1 = factory.makeConstructor("Index", 1);
    _consInsert_1 = factory.makeConstructor("Insert", 1);
    _consIntTest_0 = factory.makeConstructor("IntTest", 0);
    _consInverseAnno_2 = factory.makeConstructor("InverseAnno", 2);
    _consInverse_2 = factory.makeConstructor("Inverse", 2);
    _consJDBCDatabase_5 = factory.makeConstructor("JDBCDatabase", 5);
    _consLength_1 = factory.makeConstructor("Length", 1);
    _consLeq_2 = factory.makeConstructor("Leq", 2);
    _consListTest_0 = factory.makeConstructor("ListTest", 0);
    _consLiteral_1 = factory.makeConstructor("Literal", 1);
    _consLt_2 = factory.makeConstructor("Lt", 2);
    _consMM_1 = factory.makeConstructor("MM", 1);
    _consMaxCard_1 = factory.makeConstructor("MaxCard", 1);
    _consMinCard_1 = factory.makeConstructor("MinCard", 1);
    _consMinus_2 = factory.makeConstructor("Minus", 2);
    _consMod_2 = factory.makeConstructor("Mod", 2);
    _consModelDatabase_3 = factory.makeConstructor("ModelDatabase", 3);
    _consModel_1 = factory.makeConstructor("Model", 1);
    _consMove_1 = factory.makeConstructor("Move", 1);
    _consMul_2 = factory.makeConstructor("Mul", 2);
    _consNameTest_1 = factory.makeConstructor("NameTest", 1);
    _consName_1 = factory.makeConstructor("Name", 1);
    _consNeq_2 = factory.makeConstructor("Neq", 2);
    _consNone_0 = factory.makeConstructor("None", 0);
    _consNumeric_1 = factory.makeConstructor("Numeric", 1);
    _consOr_2 = factory.makeConstructor("Or", 2);
    _consOwner_1 = factory.makeConstructor("Owner", 1);
    _consPlus_2 = factory.makeConstructor("Plus", 2);
    _consPredicate_2 = factory.makeConstructor("Predicate", 2);
    _consPrimType_1 = factory.makeConstructor("PrimType", 1);
    _consPropertyNoAnno_3 = factory.makeConstructor("PropertyNoAnno", 3);
    _consProperty_4 = factory.makeConstructor("Property", 4);
    _consRemoval_0 = factory.makeConstructor("Removal", 0);
    _consRemoval_1 = factory.makeConstructor("Removal", 1);
    _consRootPath_0 = factory.makeConstructor("RootPath", 0);
    _consSQuoted_1 = factory.makeConstructor("SQuoted", 1);
    _consSessionEntity_3 = factory.makeConstructor("SessionEntity", 3);
    _consSimpleAnno_1 = factory.makeConstructor("SimpleAnno", 1);
    _consSimpleSort_1 = factory.makeConstructor("SimpleSort", 1);
    _consSimple_0 = factory.makeConstructor("Simple", 0);
    _consSingleParamAnno_2 = factory.makeConstructor("SingleParamAnno", 2);
    _consSome_1 = factory.makeConstructor("Some", 1);
    _consSourceTypeName_1 = factory.makeConstructor("SourceTypeName", 1);
    _consStep_2 = factory.makeConstructor("Step", 2);
    _consStringTest_0 = factory.makeConstructor("StringTest", 0);
    _consSubstitution_1 = factory.makeConstructor("Substitution", 1);
    _consTransformationList_1 = factory.makeConstructor("TransformationList", 1);
    _consTransformation_3 = factory.makeConstructor("Transformation", 3);
    _consTupleTest_0 = factory.makeConstructor("TupleTest", 0);
    _consTypeBundle_2 = factory.makeConstructor("TypeBundle", 2);
    _consType_3 = factory.makeConstructor("Type", 3);
    _consUMinus_1 = factory.makeConstructor("UMinus", 1);
    _consUnion_2 = factory.makeConstructor("Union", 2);
    _consWeight_1 = factory.makeConstructor("Weight", 1);
    _consWildcard_0 = factory.makeConstructor("Wildcard", 0);
  }

  private static void initConstants(ITermFactory factory)
  {
    // generate$Singular$Sql: third value of the row tuple (id, DISCRIMINATOR, version): the version
    const0 = factory.makeString("1");
    // add$Default$Attributes: errf message when no default value is known for an attribute type
    const1 = factory.makeString("No default value known for this attribute type");
    // int 1: geq/gt/eq/subt operand (MinCard >= 1, MaxCard > 1), exit code after a failed execvp
    const2 = factory.makeInt(1);
    // add$Default$Attributes: report-with-failure message
    const3 = factory.makeString("Internal error: could not add default attributes");
    // the empty string: debug prefix, empty SQL fragment, empty index/key parts
    const4 = factory.makeString("");
    // execute$Queries: report-with-failure message
    const11 = factory.makeString("Internal error: executing the queries failed");
    // execute$Updates$Now: report-with-failure message
    const12 = factory.makeString("Internal error: executing the updates failed");
    // execute$Query$Flushed: report-with-failure message
    const15 = factory.makeString("Internal error: executing the query failed");
    // SQL list separator (interleave / separate-by for value lists and insert rows)
    const24 = factory.makeString(", ");
    // add$Object: start of the insert of an object row (id, type)
    const25 = factory.makeString("INSERT INTO `_Object` (`id`, `type`) VALUES (");
    // generate$Singular$Sql: opening quote around the discriminator value (closed by constCons9)
    const27 = factory.makeString("'");
    // get$Fixed$Id$Count: count query with a sub-type condition
    const42 = factory.makeString("SELECT COUNT(*) FROM `_Object` WHERE ");
    // get$Fixed$Id$Count: count query for one type, the type name follows and constCons15 closes it
    const44 = factory.makeString("SELECT COUNT(*) FROM `_Object` WHERE `type` = '");
    // id column name (kept as is by col$Name, first column of every row)
    const45 = factory.makeString("id");
    // opening parenthesis, closed by constCons17 (")")
    const47 = factory.makeString("(");
    // rename$Att: before the sub-type condition
    const50 = factory.makeString("AND ");
    // rename$Att: closes the old attribute name
    const51 = factory.makeString("' ");
    // generate$Singular$Sql / generate$Plural$Sql$Single$Att: after the table name
    const53 = factory.makeString("` ");
    // query$To$String: separator between the conditions of a Delete
    const58 = factory.makeString(" OR ");
    // rename$Type: between the new and the old type name
    const61 = factory.makeString("' WHERE `type` = '");
    // rename$Type: start of the update, the new type name follows
    const62 = factory.makeString("UPDATE `_Object` SET `type` = '");
    // rename$Att: between the new and the old attribute name
    const66 = factory.makeString("' WHERE `name` = '");
    // rename$Att: start of the update, the new attribute name follows
    const67 = factory.makeString("UPDATE `_Attribute` SET `name` = '");
    // discriminator column name (kept as is by col$Name)
    const86 = factory.makeString("DISCRIMINATOR");
    // version column name (kept as is by col$Name)
    const87 = factory.makeString("version");
    // prefix of generated table and column names
    const89 = factory.makeString("_");
    // m3$Component2schema: MaxCard value that means "unbounded"
    const111 = factory.makeInt(-1);
    // int 0: reset value of counters, base case of power, lt test
    const112 = factory.makeInt(0);
    // annotation name MinCard
    const115 = factory.makeString("MinCard");
    // annotation name MaxCard
    const116 = factory.makeString("MaxCard");
    // extend$A$Path: report-with-failure message
    const121 = factory.makeString("Internal error: could not extend the attribute path");
    // instanceof: name of the cache
    const124 = factory.makeString("instanceof");
    // desugar_m3_apath: annotation of a type that is returned for an entity step
    const127 = factory.makeString("Location");
    // report$Start labels of the migrations (migrate_0_2 and fragments)
    const129 = factory.makeString("Attribute type change");
    // LogAndExit: critical log message
    const130 = factory.makeString("Cannot continue: the migration failed");
    // annotation name of a key attribute, Id() from the annotations "id" and "unique" (constCons33)
    const131 = factory.makeString("Id");
    // "." between type name and attribute name in labels; also the value of one Property rule
    const132 = factory.makeString(".");
    const133 = factory.makeString("Inverse attribute type change (");
    const134 = factory.makeString("Sub type inverse attribute type change (");
    // migrate_0_2: impossible_migration message for an abstract type
    const135 = factory.makeString("Abstract types cannot be migrated");
    const136 = factory.makeString("Type addition");
    const137 = factory.makeString("Type removal");
    const138 = factory.makeString("Type rename");
    const139 = factory.makeString("Optional type change");
    const140 = factory.makeString("Minimum cardinality set to zero");
    const141 = factory.makeString("Cardinality change");
    const142 = factory.makeString("Attribute addition");
    const143 = factory.makeString("Inverse addition");
    const144 = factory.makeString("Inverse change");
    const145 = factory.makeString("Attribute change");
    const146 = factory.makeString("Attribute removal");
    const147 = factory.makeString("Attribute rename");
    const148 = factory.makeString("Attribute move");
    const149 = factory.makeString("Attribute annotation change");
    const150 = factory.makeString("Minimum cardinality change");
    // migrate_0_2_fragment_0: impossible_migration message
    const151 = factory.makeString("Cannot raise the minimum cardinality of an existing attribute");
    // migrate_0_2_fragment_0: errf messages
    const152 = factory.makeString("Could not handle the head of the transformation list");
    const153 = factory.makeString("Could not handle the transformation");
    const154 = factory.makeString("Identity migration");
    // LogCritical: critical log message
    const156 = factory.makeString("Critical failure");
    // ReturnConstantStrategy: its constant result
    const157 = factory.makeString("NULL");
    // AttToStringFallback: the SQL value of an attribute that the object does not hold
    const158 = factory.makeString("NULL");
    // generate$Singular$Sql: before the value tuple
    const159 = factory.makeString(" VALUES ");
    // start of an insert statement, the table name follows
    const160 = factory.makeString("INSERT INTO `");
    // LogError: log message
    const161 = factory.makeString("Error");
    // generate$Plural$Sql$Single$Att: before the joined rows
    const163 = factory.makeString("VALUES ");
    // value$To$String_0_1: errf message
    const164 = factory.makeString("Cannot convert the value to an SQL string");
    // value$To$String: SQL text of a false / true bool
    const166 = factory.makeString("false");
    const167 = factory.makeString("true");
    // annotation name Indexed
    const168 = factory.makeString("Indexed");
    // reset$Index: dynamic rule name and rule tag (see aux_$Top$Index_0_1)
    const169 = factory.makeString("TopIndex");
    const170 = factory.makeString("4cc254bb632e4a0946a9f0b1ad12c88b");
    // CreateOwnerAnnotationOrError: errf message
    const172 = factory.makeString("Could not create the owner annotation");
    // annotation name Owner
    const174 = factory.makeString("Owner");
    // int 2: even test and halving in power
    const178 = factory.makeInt(2);
    // progress$Indicator: what fprint prints once the counter passes the total
    const179 = factory.makeTuple(factory.makeAppl(factory.makeConstructor("stderr", 0)), factory.makeList(factory.makeString(".")));
    // set$Progress$Indicator$Counter: dynamic rule name and rule tag (see aux_$Progress$Indicator$Counter_0_1)
    const181 = factory.makeString("ProgressIndicatorCounter");
    const182 = factory.makeString("97c53af75df98c1c93e973c0716748a9");
    // add_anno: report-with-failure message
    const183 = factory.makeString("Internal error: could not add the annotation");
    // purge$Process$Temp$Files: dynamic rule name undefined per process id
    const184 = factory.makeString("TempFileCache");
    // webdsl_load_properties: dynamic rule name
    const190 = factory.makeString("Property");
    // empty_dir entries (lifted882/886): report-failure message when a value is no string
    const192 = factory.makeString("cannot convert to a string");
    // string interpolation: newline, re-indented on insertion
    const193 = factory.makeString("\n");
    const194 = factory.makeString("\n    ");
    // path separator
    const195 = factory.makeString("/");
    // empty_dir: report-with-failure message
    const196 = factory.makeString("Internal error: could not empty the directory");
    // prop2m3: report-with-failure message
    const197 = factory.makeString("Internal error: could not translate the property");
    // annotation name Inverse
    const198 = factory.makeString("Inverse");
    // lifted913 / lifted914: errf messages
    const202 = factory.makeString("Cannot translate the type");
    // m3$Component2schema: report-with-failure message
    const214 = factory.makeString("Internal error: could not translate the component to a schema");
    const215 = factory.makeString("Cannot translate the attribute");
    // m3$Component2schema_0_1: CREATE TABLE parts; the table of type T is `_T` (const89 T, as
    // generate$Singular$Sql inserts into it); const216 also separates get$Key$Definitions' keys
    const216 = factory.makeString(",\n  ");
    const218 = factory.makeString("` (\n  ");
    const219 = factory.makeString("CREATE TABLE `_");
    // annotation of the primary key attribute, PrimaryKey() on the id that m32schema_string adds
    // (lifted918/919, get$Key$Definitions)
    const220 = factory.makeString("PrimaryKey");
    // backtick that opens/closes a MySQL identifier (m3$Component2schema, lifted921/924/928)
    const221 = factory.makeString("`");
    // get$Key$Definitions: PRIMARY KEY (`c`, ...)
    const222 = factory.makeString("PRIMARY KEY (");
    const224 = factory.makeString("` (`");
    // unique key definition: UNIQUE KEY `c` (`c`(n))  (lifted924)
    const225 = factory.makeString("UNIQUE KEY `");
    const226 = factory.makeString("Could not compute the unique key definitions");
    // annotation Index(length) giving an explicit key length (lifted925/927, m3$Component2schema)
    const227 = factory.makeString("Index");
    // plain key definition: KEY `index_c` (`c`(n))  (lifted928), named apart from the unique key `c`
    const228 = factory.makeString("KEY `index_");
    // between column name and column type: `name` type
    const230 = factory.makeString("` ");
    // annotation SourceTypeName(type) whose value prefixes column and join table names (col$Name,
    // table$Name), set by lifted906
    const231 = factory.makeString("SourceTypeName");
    // join table (m3$Component2schema second alternative)
    const236 = factory.makeString(",\n  `");
    const238 = factory.makeString("`,`");
    const239 = factory.makeString(",\n  PRIMARY KEY (`");
    const240 = factory.makeString(",`");
    const241 = factory.makeString("` (`");
    const242 = factory.makeString(",\n  KEY `index_");
    const243 = factory.makeString(",\n  KEY `");
    const244 = factory.makeString("`)");
    const245 = factory.makeString("KEY (`");
    const246 = factory.makeString("` binary(16) NOT NULL,\n  ");
    const247 = factory.makeString("` (\n  ");
    const248 = factory.makeString("CREATE TABLE `");
    // column types (m3$Type2schema)
    const249 = factory.makeString("Length");
    const250 = factory.makeInt(255);
    const251 = factory.makeString("Could not determine the collation of the column");
    const253 = factory.makeString(") ");
    const254 = factory.makeString("varchar(");
    const255 = factory.makeString("bit(1) DEFAULT NULL");
    const256 = factory.makeString("longtext ");
    const258 = factory.makeString("datetime DEFAULT NULL");
    const259 = factory.makeString("date DEFAULT NULL");
    const260 = factory.makeString("int(11) DEFAULT NULL");
    const261 = factory.makeString("bigint(20) DEFAULT NULL");
    const262 = factory.makeString("binary(16) DEFAULT NULL");
    // collations (m3$Collation2schema, collation2schema, default$Collation)
    const263 = factory.makeString("Collation");
    const264 = factory.makeString("CHARACTER SET utf8 COLLATE utf8_bin");
    const265 = factory.makeString("CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci");
    const266 = factory.makeString("CHARACTER SET utf8 COLLATE utf8_unicode_ci");
    // key prefix lengths (suitable$Key$Length): Text, DeclType
    const267 = factory.makeString("255");
    const268 = factory.makeString("16");
    const269 = factory.makeString("Could not determine the table name of the attribute");
    const270 = factory.makeString("Image");
    const271 = factory.makeString("Could not determine the column name of the attribute");
    // execute$Sqls: statement separator of the script (selects the line of twelve backticks that
    // process$Query$Output splits the client's output at), report/errf messages, temp-file keys, fopen mode
    const273 = factory.makeString("\nSELECT '````````````';\n");
    const274 = factory.makeString("Could not write the SQL script");
    const275 = factory.makeString("sql");
    const276 = factory.makeString("out");
    const277 = factory.makeString("w");
    const278 = factory.makeString("Executing SQL statements failed");
    // query$To$String: Insert/Delete on the fixed bookkeeping table; lifted937/939 render (a, b, c)
    const279 = factory.makeString("INSERT INTO `_migration_objects` VALUES ");
    const280 = factory.makeString(" AND `attribute` = ");
    const281 = factory.makeString(" AND `id` = ");
    const282 = factory.makeString("(`type` = ");
    const283 = factory.makeString("Could not render the deletions of the query");
    const284 = factory.makeString("DELETE FROM `_migration_objects` WHERE ");
    // replace$Escapes: character codes for \\ \r \n \t
    const285 = factory.makeInt(92);
    const286 = factory.makeInt(13);
    const287 = factory.makeInt(10);
    const288 = factory.makeInt(9);
    // dynamic rule QueryCache: name and tag (aux_$Query$Cache_0_4)
    const289 = factory.makeString("QueryCache");
    const290 = factory.makeString("1cbae8d83f5235864b33788b83f00f2b");
    const292 = factory.makeString("Could not read the query cache");
    const295 = factory.makeString("Could not add the object uniquely");
    const297 = factory.makeString("Attribute has no minimum cardinality");
    // custom$Weight: factor and exponent
    const301 = factory.makeReal(0.5);
    const302 = factory.makeInt(4);
    const303 = factory.makeString("id");
    const304 = factory.makeString("Transformation failed");
    const305 = factory.makeString("Could not add at locator");
    // debug prefix printed with the weight bound (lifted1007 in weighed$D$T)
    const306 = factory.makeString("Trying weight bound: ");
    // dynamic rule TransformationDetectionWeightBound: name and tag
    const307 = factory.makeString("TransformationDetectionWeightBound");
    const308 = factory.makeString("0abe97862314ff56e11e6fa1e759549e");
    // third weight bound tried (get$Weight$Bound default)
    const309 = factory.makeReal(1.0E-3);
    // default$Weight / so$How$Small: neutral weight 1.0 (real, distinct from int const2); the
    // factors of a removal, an addition and a substitution are at most 1.0: a weight is the
    // product of its changes' weights, and the simplest transformation weighs the most
    const310 = factory.makeReal(1.0);
    const311 = factory.makeInt(3);
    const312 = factory.makeReal(0.5);
    const313 = factory.makeReal(2.0 / 3);
    const314 = factory.makeInt(4);
    const315 = factory.makeReal(1.0 / 3);
    // critical log messages before exit (lifted1020/1021/1023)
    const319 = factory.makeString("Could not start the concurrent process");
    const320 = factory.makeString("Concurrent process failed");
    const324 = factory.makeString("Conveyor step failed");
    // dynamic rule NRCr: name and tag (aux_$N$R$Cr_0_2)
    const325 = factory.makeString("NRCr");
    const326 = factory.makeString("effdb7e2515c58b61983d1c48c269514");
    // dynamic rule CfwProcesses: name and tag (aux_$Cfw$Processes_0_1)
    const327 = factory.makeString("CfwProcesses");
    const328 = factory.makeString("f8a093c402c6ea6200a9e7567e511acd");
    // dynamic rule NrNodes: name and tag (aux_$Nr$Nodes_0_1)
    const335 = factory.makeString("NrNodes");
    const336 = factory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
    const337 = factory.makeString("No transformation could be derived");
    // progress$Indicator: derivations counted before each dot
    const338 = factory.makeInt(1000);
    // string interpolation: newline re-indented for the root part and the name part of file names
    const342 = factory.makeString("\n      ");
    const343 = factory.makeString("\n        ");
    // weight bounds tried in order by weigh_and_derive_transformation (then const309, then const349):
    // the least weight a derived change may have, from the smallest changes only to nearly any
    const346 = factory.makeReal(0.1);
    const347 = factory.makeReal(0.01);
    const348 = factory.makeReal(1.0E-4);
    // last weight bound tried by weigh_and_derive_transformation (weights are reals)
    const349 = factory.makeReal(1.0E-6);
    // to-string failure / with-failure messages of the editor builders
    const350 = factory.makeString("editor-wdldm2m3: cannot convert to string");
    const352 = factory.makeString("editor-wdldm2m3 failed");
    const353 = factory.makeString("editor-wdl2schema: cannot convert to string");
    const355 = factory.makeString("editor-wdl2schema failed");
    const366 = factory.makeString("editor-migrate: migration failed");
    // fixed SQL update run at the end of the migration (editor_migrate_0_0)
    const369 = factory.makeString("COMMIT;");
    const371 = factory.makeString("Incorrect transformation");
    // database settings (webdsl_* property strategies)
    const373 = factory.makeString("jdbc:mysql://");
    const374 = factory.makeString("dbuser");
    const375 = factory.makeString("Property dbuser is not set");
    const376 = factory.makeString("dbpass");
    const377 = factory.makeString("Property dbpass is not set");
    const378 = factory.makeString("dbname");
    const379 = factory.makeString("Property dbname is not set");
    const380 = factory.makeString("dbserver");
    const381 = factory.makeString("localhost");
    const382 = factory.makeString("appname");
    const383 = factory.makeString("approot");
    // webdsl_load_properties: three properties files, tried in order
    const384 = factory.makeString("application.ini");
    // key of the Property rule set after loading: the app-root key that webdsl_app_root_0_0 looks up
    const385 = factory.makeString("approot");
    // rule values: dynamic-rule tags of aux_$Property_0_1 (-> const132 ".", const409 "..", const410 "../..")
    const386 = factory.makeString("278a277fda235205d012190cb1fa5b64");
    const387 = factory.makeString("../application.ini");
    const388 = factory.makeString("b31aee926a311719ec4478ab32ce8949");
    const389 = factory.makeString("../../application.ini");
    const390 = factory.makeString("a673fe0b13a9a28ffe3621169ecddf09");
    const396 = factory.makeString("webdsl-store-datamodel-version: cannot convert to string");
    const398 = factory.makeString("webdsl-store-datamodel-version: could not store the data model");
    const399 = factory.makeString("webdsl-old-dm-name: cannot convert to string");
    const401 = factory.makeString("webdsl-old-dm-name-text: cannot convert to string");
    const403 = factory.makeString("Cannot open the old data model file");
    // fopen mode for reading the old data model (webdsl_old_dm_0_0)
    const404 = factory.makeString("r");
    const405 = factory.makeString("Cannot read the old data model");
    const406 = factory.makeString("Cannot load the old data model");
    const407 = factory.makeString("get-source-dir: cannot convert to string");
    // app roots recorded by the three Property rules (aux_$Property_0_1)
    const409 = factory.makeString("..");
    const410 = factory.makeString("../..");
    // start path of derive$Transformation
    constAPath0 = factory.makeAppl(_consAPath_1, factory.makeAppl(_consRootPath_0));
    constAbbrConsumeStep0 = factory.makeAppl(factory.makeConstructor("AbbrConsumeStep", 0));
    // AbbrFwdStep(ListTest): matches desugar_m3_apath's APath(Step(AbbrEntityStep(_), AbbrFwdStep(ListTest)))
    constAbbrFwdStep0 = factory.makeAppl(_consAbbrFwdStep_1, factory.makeAppl(_consListTest_0));
    // step to a string or int child (derive$Transformation$Sub)
    constAbbrFwdStep1 = factory.makeAppl(_consAbbrFwdStep_1, factory.makeAppl(_consWildcard_0));
    // index string: eval_0_1 turns it into an int with make_int; index is 1-based
    constAbbrIndexStep0 = factory.makeAppl(_consAbbrIndexStep_1, factory.makeString("1"));
    constAbbrNameStep0 = factory.makeAppl(_consAbbrNameStep_0);
    constAnnotationTest0 = factory.makeAppl(_consAnnotationTest_0);
    // m32schema_string: the discriminator and version attributes it adds to each table's type
    constAtt0 = factory.makeAppl(_consAtt_3, factory.makeAppl(_consName_1, const86), factory.makeAppl(_consPrimType_1, factory.makeAppl(_consName_1, factory.makeString("String"))), factory.makeList(factory.makeAppl(_consMinCard_1, factory.makeInt(1)), factory.makeAppl(_consMaxCard_1, factory.makeInt(1))));
    constAtt1 = factory.makeAppl(_consAtt_3, factory.makeAppl(_consName_1, const87), factory.makeAppl(_consPrimType_1, factory.makeAppl(_consName_1, factory.makeString("Int"))), factory.makeList(factory.makeAppl(_consMinCard_1, factory.makeInt(1)), factory.makeAppl(_consMaxCard_1, factory.makeInt(1))));
    constAxisAnnotation0 = factory.makeAppl(_consAxisAnnotation_0);
    constAxisChild0 = factory.makeAppl(_consAxisChild_0);
    constComp0 = factory.makeAppl(factory.makeConstructor("Comp", 0));
    // tails of SQL texts
    constCons8 = factory.makeList(factory.makeString("');"));
    constCons9 = factory.makeList(factory.makeString("'"));
    constCons11 = factory.makeList(factory.makeString(""));
    // end of a statement whose parts close their own parentheses (the singular insert of
    // generate$Singular$Sql ends in the value tuple)
    constCons13 = factory.makeList(factory.makeString(";"));
    constCons15 = factory.makeList(factory.makeString("';"));
    constCons17 = factory.makeList(factory.makeString(")"));
    constCons19 = factory.makeList(factory.makeString("SHOW TABLES;"));
    constCons28 = factory.makeList(factory.makeString(";"));
    // dynamic-rule key / key annotation list
    constCons29 = factory.makeList(factory.makeAppl(factory.makeConstructor("NoKey", 0)));
    constCons30 = factory.makeList(factory.makeString("_id"));
    // tokens of an empty list: one empty token
    constCons31 = factory.makeList(factory.makeList());
    // attribute$Annotations2m3: "id"/"unique" give [Id()]; a bare index gives [Index()], whose key
    // length m3$Component2schema derives from the column type
    constCons33 = factory.makeList(factory.makeAppl(factory.makeConstructor("Id", 0)));
    constCons34 = factory.makeList(factory.makeAppl(factory.makeConstructor("Index", 0)));
    constCons46 = factory.makeList(factory.makeString("CREATE TABLE IF NOT EXISTS _restore_ids (id INT NOT NULL, PRIMARY KEY (id)) ENGINE=InnoDB;\n"));
    constCons48 = factory.makeList(factory.makeString("CREATE TABLE IF NOT EXISTS _restore_objects (id INT NOT NULL, type VARCHAR(255) NOT NULL, PRIMARY KEY (id)) ENGINE=InnoDB;\n"));
    constCons54 = factory.makeList(factory.makeString("CREATE TABLE IF NOT EXISTS _restore_values (id INT NOT NULL, name VARCHAR(255) NOT NULL, value TEXT) ENGINE=InnoDB;\n"));
    constCons55 = factory.makeList(factory.makeString("\n) ENGINE=InnoDB DEFAULT CHARSET=utf8;\n\n"));
    constCons56 = factory.makeList(factory.makeString("`"));
    // join table columns of an attribute with an inverse: owner type T_id, element type E_ref
    constCons57 = factory.makeList(factory.makeString("_id"));
    constCons58 = factory.makeList(factory.makeString("_ref"));
    constCons59 = factory.makeList(factory.makeString("_index"));
    // index column of a join table (list position)
    constCons60 = factory.makeList(factory.makeString("` int(11) NOT NULL"));
    constCons61 = factory.makeList(factory.makeString("`)"));
    // a String column may be empty: rows of other types in the table leave it out
    constCons62 = factory.makeList(factory.makeString(" DEFAULT NULL"));
    // m32schema_string: annotations of the id attribute it adds to each table's type
    constCons63 = factory.makeList(factory.makeAppl(_consMinCard_1, factory.makeInt(1)), factory.makeAppl(_consMaxCard_1, factory.makeInt(1)), factory.makeAppl(factory.makeConstructor("PrimaryKey", 0)));
    // suffixes of the files the builders write
    constCons64 = factory.makeList(factory.makeString(".m3"));
    constCons65 = factory.makeList(factory.makeString(".sql"));
    constCons68 = factory.makeList(factory.makeString("/.migration"));
    constCons69 = factory.makeList(factory.makeString("/.migration/datamodel.aterm"));
    constCons70 = factory.makeList(factory.makeString("/.migration/datamodel.txt"));
    constCritical0 = factory.makeAppl(factory.makeConstructor("Critical", 0));
    // AbbrPath(p) = //p: descendant-or-self step
    constFwdStep0 = factory.makeAppl(_consFwdStep_2, factory.makeAppl(_consAxisDescendantOrSelf_0), factory.makeAppl(_consWildcard_0));
    // AbbrContextStep (.) = self step
    constFwdStep1 = factory.makeAppl(_consFwdStep_2, factory.makeAppl(_consAxisSelf_0), factory.makeAppl(_consWildcard_0));
    constIndexed0 = factory.makeAppl(factory.makeConstructor("Indexed", 0));
    constListTest0 = factory.makeAppl(_consListTest_0);
    // prop2m3: 1..1 simple, 0..1 single ref/comp, 0..* sets and lists; -1 = unbounded (is$Plural$Att)
    constMaxCard0 = factory.makeAppl(_consMaxCard_1, factory.makeInt(-1));
    constMaxCard1 = factory.makeAppl(_consMaxCard_1, factory.makeInt(1));
    constMinCard0 = factory.makeAppl(_consMinCard_1, factory.makeInt(0));
    constMinCard1 = factory.makeAppl(_consMinCard_1, factory.makeInt(1));
    constNil0 = factory.makeList();
    constNone0 = factory.makeAppl(_consNone_0);
    // value$To$String: lower-case type names, re-run as string
    constPrimType0 = factory.makeAppl(_consPrimType_1, factory.makeAppl(_consName_1, factory.makeString("string")));
    // m3$Type2schema: Email and Secret get the schema of String
    constPrimType2 = factory.makeAppl(_consPrimType_1, factory.makeAppl(_consName_1, factory.makeString("String")));
    // m3$Type2schema: WikiText gets the schema of Text
    constPrimType3 = factory.makeAppl(_consPrimType_1, factory.makeAppl(_consName_1, factory.makeString("Text")));
    constRef0 = factory.makeAppl(factory.makeConstructor("Ref", 0));
    constRemoval0 = factory.makeAppl(_consRemoval_0);
    constTupleTest0 = factory.makeAppl(_consTupleTest_0);
    constWildcard0 = factory.makeAppl(_consWildcard_0);
  }
}
