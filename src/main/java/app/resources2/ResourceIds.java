/*
 * Holds fixed integer ids, grouped by kind into static nested classes. Every class has a private
 * constructor, so none can be instantiated, and callers read values as ResourceIds.Kind.field. The
 * nested classes share no state and call nothing, and the JVM runs a nested class's field
 * initializers the first time that class is used. Every field is public static but not final, so
 * each read is a field load at run time rather than an inlined constant, a switch case label
 * cannot name one, and an assignment from anywhere changes what every later reader sees.
 * Styleables differs from the rest: it holds small int values and int arrays, and many array
 * elements equal ids declared in Attributes.
 */
package app.resources2;

/**
 * Class created to provide static access to resources
 */
public final class ResourceIds {
    /**
     * The private class constructor.
     */
    private ResourceIds() {

    }

    /**
     * Class to hold resource ids for Animators
     */
    public final static class Animators {
        /**
         * Animators holds 14 ids in two consecutive blocks; animatora to animatorj take 2130771968
         * to 2130771977, one apart in name order. Nothing here checks for duplicate values or for
         * gaps, so any value changed by hand has to be compared against the other fields by
         * whoever edits it.
         */
        public static int animatora = 2130771968;
        public static int animatorb = 2130771969;
        public static int animatorc = 2130771970;
        public static int animatord = 2130771971;
        public static int animatore = 2130771972;
        public static int animatorf = 2130771973;
        public static int animatorg = 2130771974;
        public static int animatorh = 2130771975;
        public static int animatori = 2130771976;
        public static int animatorj = 2130771977;
        /**
         * animatork restarts at 2130771998, 21 above animatorj, so 2130771978 to 2130771997 belong
         * to no field here. animatork to animatorn then run one apart up to 2130772001, which is
         * 33 above animatora (2130772001 - 2130771968).
         */
        public static int animatork = 2130771998;
        public static int animatorl = 2130771999;
        public static int animatorm = 2130772000;
        public static int animatorn = 2130772001;
        /**
         * The private class constructor.
         */
        private Animators() {

        }
    }

    /**
     * Class to hold resource ids for Attributes
     */
    public final static class Attributes {
        /**
         * attra through attrr are consecutive, running from 2130968581 to 2130968598 as eighteen
         * fields in letter order. The next field, attrs, skips to 2130968600, so 2130968599 has no
         * name here, even though styleableN0 in Styleables lists it between 2130968598 and
         * 2130968600.
         */
        public static int attra = 2130968581;
        public static int attrb = 2130968582;
        public static int attrc = 2130968583;
        public static int attrd = 2130968584;
        public static int attre = 2130968585;
        public static int attrf = 2130968586;
        public static int attrg = 2130968587;
        public static int attrh = 2130968588;
        public static int attri = 2130968589;
        public static int attrj = 2130968590;
        public static int attrk = 2130968591;
        public static int attrl = 2130968592;
        public static int attrm = 2130968593;
        /**
         * attrn is the one id in the opening run attra..attrr that styleableN0 leaves out; that
         * array goes from 2130968593 straight to 2130968595. The value 2130968594 appears instead
         * in styleableX4, beside attrF (2130968614) and attrG (2130968616).
         */
        public static int attrn = 2130968594;
        public static int attro = 2130968595;
        public static int attrp = 2130968596;
        public static int attrq = 2130968597;
        public static int attrr = 2130968598;
        /**
         * attrs resumes the run after the skipped 2130968599, and attrs through attrB stay one
         * apart up to 2130968609.
         */
        public static int attrs = 2130968600;
        public static int attrt = 2130968601;
        public static int attru = 2130968602;
        public static int attrv = 2130968603;
        public static int attrw = 2130968604;
        public static int attrx = 2130968605;
        public static int attry = 2130968606;
        public static int attrz = 2130968607;
        public static int attrA = 2130968608;
        public static int attrB = 2130968609;
        /**
         * Between attrB and attrC the value 2130968610 is skipped, yet styleableN0 holds it, so
         * searching these fields for every element of that array will not find them all.
         */
        public static int attrC = 2130968611;
        public static int attrD = 2130968612;
        public static int attrE = 2130968613;
        public static int attrF = 2130968614;
        /**
         * attrG follows attrF (2130968614) after skipping 2130968615. That skipped value sits in
         * styleablec7, while attrF and attrG both sit in styleableX4.
         */
        public static int attrG = 2130968616;
        public static int attrH = 2130968617;
        public static int attrI = 2130968618;
        public static int attrJ = 2130968619;
        public static int attrK = 2130968620;
        public static int attrL = 2130968621;
        /**
         * attrM is the single element of styleablel3; the only count field beside that array,
         * styleablem3, is 0.
         */
        public static int attrM = 2130968623;
        /**
         * attrN, attrO and attrV (2130968636, 2130968637, 2130968670) are the first three elements
         * of styleableT3. All eight of that array's elements match fields in this class; the other
         * five are attrv0, attrY0, attrt1, attra3 and attrT3.
         */
        public static int attrN = 2130968636;
        public static int attrO = 2130968637;
        public static int attrP = 2130968641;
        /**
         * attrQ and attrR (2130968649, 2130968656) open both styleablea and styleableJ. Those
         * arrays store the numbers themselves rather than references to these fields, so changing
         * either value here leaves the arrays holding the old one.
         */
        public static int attrQ = 2130968649;
        public static int attrR = 2130968656;
        public static int attrS = 2130968657;
        public static int attrT = 2130968658;
        public static int attrU = 2130968659;
        public static int attrV = 2130968670;
        public static int attrW = 2130968680;
        public static int attrX = 2130968681;
        public static int attrY = 2130968682;
        public static int attrZ = 2130968690;
        public static int attra0 = 2130968691;
        public static int attrb0 = 2130968695;
        public static int attrc0 = 2130968696;
        public static int attrd0 = 2130968711;
        public static int attre0 = 2130968712;
        public static int attrf0 = 2130968713;
        public static int attrg0 = 2130968714;
        public static int attrh0 = 2130968715;
        public static int attri0 = 2130968719;
        public static int attrj0 = 2130968720;
        public static int attrk0 = 2130968721;
        public static int attrl0 = 2130968722;
        public static int attrm0 = 2130968723;
        public static int attrn0 = 2130968748;
        public static int attro0 = 2130968758;
        public static int attrp0 = 2130968801;
        /**
         * attrq0 is the third element of styleableJ and the only element of styleableJ that
         * styleablea lacks; styleableJ's other five values all appear in styleablea as well.
         */
        public static int attrq0 = 2130968808;
        public static int attrr0 = 2130968809;
        public static int attrs0 = 2130968810;
        /**
         * attrt0 and attru0 (2130968812, 2130968813) open styleablen3, whose third element,
         * 2130968814, has no field here.
         */
        public static int attrt0 = 2130968812;
        public static int attru0 = 2130968813;
        public static int attrv0 = 2130968820;
        public static int attrw0 = 2130968821;
        public static int attrx0 = 2130968823;
        public static int attry0 = 2130968825;
        public static int attrz0 = 2130968826;
        public static int attrA0 = 2130968827;
        public static int attrB0 = 2130968845;
        public static int attrC0 = 2130968847;
        public static int attrD0 = 2130968857;
        public static int attrE0 = 2130968861;
        /**
         * attrF0, attrG0, attrH0 and attrI0 take 2130968871 and 2130968873 to 2130968875. The
         * values 2130968872 and 2130968876 have no field, yet styleablea and styleableS9 each list
         * the full run from 2130968871 to 2130968876.
         */
        public static int attrF0 = 2130968871;
        public static int attrG0 = 2130968873;
        public static int attrH0 = 2130968874;
        public static int attrI0 = 2130968875;
        public static int attrJ0 = 2130968884;
        public static int attrK0 = 2130968887;
        public static int attrL0 = 2130968900;
        public static int attrM0 = 2130968901;
        public static int attrN0 = 2130968902;
        public static int attrO0 = 2130968904;
        /**
         * attrP0 is styleablea[9], the tenth element of that array, counting from 0.
         */
        public static int attrP0 = 2130968916;
        public static int attrQ0 = 2130968926;
        public static int attrR0 = 2130968937;
        public static int attrS0 = 2130968938;
        public static int attrT0 = 2130968939;
        public static int attrU0 = 2130968941;
        public static int attrV0 = 2130968943;
        public static int attrW0 = 2130968947;
        public static int attrX0 = 2130968950;
        /**
         * attrY0 (2130968960) belongs to styleableT3. styleableq0 lists 2130968956 to 2130968964
         * but leaves out exactly this value, so neighbouring ids are not always in the same
         * arrays.
         */
        public static int attrY0 = 2130968960;
        public static int attrZ0 = 2130968965;
        public static int attra1 = 2130968968;
        public static int attrb1 = 2130968969;
        public static int attrc1 = 2130968973;
        public static int attrd1 = 2130968974;
        public static int attre1 = 2130968975;
        /**
         * attrf1 (2130968976) appears in styleablea, styleablec0, styleablec4, styleableF5 and
         * styleablec7, so changing it here leaves five arrays holding the old number.
         */
        public static int attrf1 = 2130968976;
        public static int attrg1 = 2130969014;
        public static int attrh1 = 2130969018;
        /**
         * attri1 is the first of the two elements of styleableQ; the second, 2130969225, is
         * attrH1.
         */
        public static int attri1 = 2130969021;
        public static int attrj1 = 2130969023;
        public static int attrk1 = 2130969025;
        public static int attrl1 = 2130969026;
        public static int attrm1 = 2130969027;
        public static int attrn1 = 2130969028;
        public static int attro1 = 2130969029;
        public static int attrp1 = 2130969030;
        public static int attrq1 = 2130969031;
        /**
         * attrr1 is in styleablec4 right after 2130969045, which has no field here.
         */
        public static int attrr1 = 2130969046;
        /**
         * attrs1 is the last element of styleableu4, after two much smaller values that no field
         * in the file holds.
         */
        public static int attrs1 = 2130969124;
        public static int attrt1 = 2130969126;
        public static int attru1 = 2130969128;
        public static int attrv1 = 2130969133;
        public static int attrw1 = 2130969134;
        public static int attrx1 = 2130969142;
        public static int attry1 = 2130969144;
        public static int attrz1 = 2130969145;
        public static int attrA1 = 2130969146;
        public static int attrB1 = 2130969180;
        public static int attrC1 = 2130969181;
        public static int attrD1 = 2130969186;
        public static int attrE1 = 2130969194;
        public static int attrF1 = 2130969206;
        public static int attrG1 = 2130969214;
        /**
         * attrH1 and attrI1 are one apart (2130969225, 2130969226) but sit in different arrays:
         * attrH1 is the second element of styleableQ, and attrI1 is the whole of styleableI6.
         */
        public static int attrH1 = 2130969225;
        public static int attrI1 = 2130969226;
        public static int attrJ1 = 2130969227;
        public static int attrK1 = 2130969233;
        public static int attrL1 = 2130969240;
        public static int attrM1 = 2130969244;
        public static int attrN1 = 2130969258;
        public static int attrO1 = 2130969261;
        /**
         * attrP1 is the first element of styleableQ3, whose second element is attrh3 (2130969773).
         */
        public static int attrP1 = 2130969266;
        public static int attrQ1 = 2130969273;
        public static int attrR1 = 2130969276;
        public static int attrS1 = 2130969277;
        public static int attrT1 = 2130969278;
        public static int attrU1 = 2130969279;
        public static int attrV1 = 2130969280;
        public static int attrW1 = 2130969281;
        public static int attrX1 = 2130969339;
        public static int attrY1 = 2130969343;
        public static int attrZ1 = 2130969344;
        public static int attra2 = 2130969363;
        public static int attrb2 = 2130969366;
        public static int attrc2 = 2130969367;
        public static int attrd2 = 2130969368;
        public static int attre2 = 2130969370;
        public static int attrf2 = 2130969371;
        public static int attrg2 = 2130969372;
        public static int attrh2 = 2130969373;
        public static int attri2 = 2130969375;
        public static int attrj2 = 2130969376;
        /**
         * attrk2 and attrl2 (2130969378, 2130969380) both appear in styleableS9, but styleablea
         * holds only attrk2.
         */
        public static int attrk2 = 2130969378;
        public static int attrl2 = 2130969380;
        public static int attrm2 = 2130969426;
        public static int attrn2 = 2130969427;
        public static int attro2 = 2130969436;
        public static int attrp2 = 2130969437;
        /**
         * attrq2 is styleableT[5]. The styleableT run of count fields gives styleableZ the value
         * 5.
         */
        public static int attrq2 = 2130969487;
        public static int attrr2 = 2130969494;
        public static int attrs2 = 2130969495;
        public static int attrt2 = 2130969497;
        /**
         * attru2 is the last of the three elements of styleablep6.
         */
        public static int attru2 = 2130969516;
        /**
         * attrv2 and attrw2 (2130969521, 2130969526) are elements of styleablexa, along with
         * attrS3 (2130969902).
         */
        public static int attrv2 = 2130969521;
        public static int attrw2 = 2130969526;
        public static int attrx2 = 2130969531;
        public static int attry2 = 2130969532;
        public static int attrz2 = 2130969533;
        public static int attrA2 = 2130969558;
        /**
         * attrB2 (2130969559) appears in styleablea, styleablel7 and styleableS9.
         */
        public static int attrB2 = 2130969559;
        public static int attrC2 = 2130969560;
        public static int attrD2 = 2130969564;
        public static int attrE2 = 2130969565;
        public static int attrF2 = 2130969566;
        public static int attrG2 = 2130969567;
        public static int attrH2 = 2130969575;
        public static int attrI2 = 2130969576;
        public static int attrJ2 = 2130969579;
        public static int attrK2 = 2130969582;
        public static int attrL2 = 2130969583;
        public static int attrM2 = 2130969584;
        public static int attrN2 = 2130969594;
        public static int attrO2 = 2130969602;
        public static int attrP2 = 2130969617;
        public static int attrQ2 = 2130969618;
        public static int attrR2 = 2130969619;
        public static int attrS2 = 2130969620;
        public static int attrT2 = 2130969621;
        public static int attrU2 = 2130969622;
        /**
         * attrV2 is one of the ten large values at the end of styleableX4.
         */
        public static int attrV2 = 2130969660;
        public static int attrW2 = 2130969662;
        public static int attrX2 = 2130969666;
        public static int attrY2 = 2130969672;
        public static int attrZ2 = 2130969682;
        public static int attra3 = 2130969683;
        public static int attrb3 = 2130969684;
        public static int attrc3 = 2130969685;
        public static int attrd3 = 2130969686;
        public static int attre3 = 2130969693;
        /**
         * attrf3 is the final element of styleablev6, which ends with attrR1, attrN2, attrZ2 and
         * attrf3 in that order.
         */
        public static int attrf3 = 2130969759;
        /**
         * attrg3 is the only element of styleablet6.
         */
        public static int attrg3 = 2130969767;
        public static int attrh3 = 2130969773;
        public static int attri3 = 2130969775;
        /**
         * attrj3 belongs to styleableK6, while the next field, attrk3 (2130969785), belongs to
         * styleablea and styleableS9.
         */
        public static int attrj3 = 2130969784;
        public static int attrk3 = 2130969785;
        public static int attrl3 = 2130969787;
        public static int attrm3 = 2130969788;
        public static int attrn3 = 2130969789;
        public static int attro3 = 2130969793;
        public static int attrp3 = 2130969795;
        public static int attrq3 = 2130969796;
        public static int attrr3 = 2130969797;
        public static int attrs3 = 2130969798;
        /**
         * attrt3, attru3 and attrv3 (2130969799 to 2130969801) open styleableK7. That array runs
         * through every value up to 2130969820 and then holds 2130969822, 2130969824, 2130969825
         * and 2130969826, 26 elements in all. Of those, 2130969802 to 2130969806, 2130969808,
         * 2130969809, 2130969811, 2130969820 and 2130969826 have no field here.
         */
        public static int attrt3 = 2130969799;
        public static int attru3 = 2130969800;
        public static int attrv3 = 2130969801;
        public static int attrw3 = 2130969807;
        public static int attrx3 = 2130969810;
        public static int attry3 = 2130969812;
        public static int attrz3 = 2130969813;
        public static int attrA3 = 2130969814;
        public static int attrB3 = 2130969815;
        public static int attrC3 = 2130969816;
        public static int attrD3 = 2130969817;
        public static int attrE3 = 2130969818;
        public static int attrF3 = 2130969819;
        /**
         * attrG3 comes after attrF3 with 2130969820 and 2130969821 skipped. attrG3, attrH3 and
         * attrI3 are the last named elements of styleableK7, whose final element 2130969826 has no
         * field.
         */
        public static int attrG3 = 2130969822;
        public static int attrH3 = 2130969824;
        public static int attrI3 = 2130969825;
        /**
         * attrJ3 is the second-to-last element of both styleableq0 and styleablel8. Both arrays
         * end with 2130969833 and 2130969890 and both also contain 2130969112 and 2130969121, but
         * styleableq0 has two more values between those pairs.
         */
        public static int attrJ3 = 2130969833;
        public static int attrK3 = 2130969856;
        public static int attrL3 = 2130969858;
        public static int attrM3 = 2130969860;
        public static int attrN3 = 2130969863;
        public static int attrO3 = 2130969864;
        public static int attrP3 = 2130969865;
        public static int attrQ3 = 2130969877;
        public static int attrR3 = 2130969878;
        public static int attrS3 = 2130969902;
        public static int attrT3 = 2130969904;
        public static int attrU3 = 2130969910;
        /**
         * attrV3 (2130969926) appears in three arrays: styleablea, styleablen3 and styleableS9.
         */
        public static int attrV3 = 2130969926;
        public static int attrW3 = 2130969929;
        /**
         * attrX3 to attrb4 (2130969931 to 2130969935) are five consecutive ids, all inside
         * styleableS9. That array also holds 2130969930, which has no field; attrc4 and attrd4
         * follow here after skipping 2130969936.
         */
        public static int attrX3 = 2130969931;
        public static int attrY3 = 2130969932;
        public static int attrZ3 = 2130969933;
        public static int attra4 = 2130969934;
        public static int attrb4 = 2130969935;
        public static int attrc4 = 2130969937;
        public static int attrd4 = 2130969938;
        /**
         * attre4 is the final element of both styleablea and styleableJ.
         */
        public static int attre4 = 2130969939;
        public static int attrf4 = 2130969980;
        public static int attrg4 = 2130969981;
        public static int attrh4 = 2130969982;
        public static int attri4 = 2130969997;
        /**
         * attrj4 is the last element of styleablec4.
         */
        public static int attrj4 = 2130970034;
        /**
         * attrk4 is the last element of styleableK6.
         */
        public static int attrk4 = 2130970050;
        /**
         * attrl4 to attru4 are ten consecutive ids, 2130970066 to 2130970075. They are the last
         * ten elements of styleableN0 in the same order, so styleableN0[117] holds 2130970066 and
         * styleableN0[126] holds 2130970075.
         */
        public static int attrl4 = 2130970066;
        public static int attrm4 = 2130970067;
        public static int attrn4 = 2130970068;
        public static int attro4 = 2130970069;
        public static int attrp4 = 2130970070;
        public static int attrq4 = 2130970071;
        public static int attrr4 = 2130970072;
        public static int attrs4 = 2130970073;
        public static int attrt4 = 2130970074;
        public static int attru4 = 2130970075;
        /**
         * attrv4 through attrZ4 are 31 consecutive ids, 2130970080 to 2130970110, and styleableLa
         * lists exactly these values in the same order. So styleableLa[i] equals 2130970080 + i;
         * for example, styleableLa[5] is 2130970085, which is attrA4.
         */
        public static int attrv4 = 2130970080;
        public static int attrw4 = 2130970081;
        public static int attrx4 = 2130970082;
        public static int attry4 = 2130970083;
        public static int attrz4 = 2130970084;
        public static int attrA4 = 2130970085;
        public static int attrB4 = 2130970086;
        public static int attrC4 = 2130970087;
        public static int attrD4 = 2130970088;
        public static int attrE4 = 2130970089;
        public static int attrF4 = 2130970090;
        public static int attrG4 = 2130970091;
        public static int attrH4 = 2130970092;
        public static int attrI4 = 2130970093;
        public static int attrJ4 = 2130970094;
        public static int attrK4 = 2130970095;
        public static int attrL4 = 2130970096;
        public static int attrM4 = 2130970097;
        public static int attrN4 = 2130970098;
        public static int attrO4 = 2130970099;
        public static int attrP4 = 2130970100;
        public static int attrQ4 = 2130970101;
        public static int attrR4 = 2130970102;
        public static int attrS4 = 2130970103;
        public static int attrT4 = 2130970104;
        public static int attrU4 = 2130970105;
        public static int attrV4 = 2130970106;
        public static int attrW4 = 2130970107;
        public static int attrX4 = 2130970108;
        public static int attrY4 = 2130970109;
        /**
         * attrZ4 closes Attributes at 2130970110 and is also styleableLa[30], that array's last
         * element. Adding a field after it does not lengthen the array.
         */
        public static int attrZ4 = 2130970110;
        /**
         * The private class constructor.
         */
        private Attributes() {

        }
    }

    /**
     * Class to hold resource ids for Drawables
     */
    public final static class Drawables {
        /**
         * Drawables holds 63 fields whose values rise in name order a..z, A..Z, a0..k0. drawablea
         * to drawabled are consecutive (2131230780 to 2131230783); after that the steps are small,
         * mostly one, up to drawableh0 at 2131230857.
         */
        public static int drawablea = 2131230780;
        public static int drawableb = 2131230781;
        public static int drawablec = 2131230782;
        public static int drawabled = 2131230783;
        /**
         * drawablee skips 2131230784 and continues at 2131230785.
         */
        public static int drawablee = 2131230785;
        public static int drawablef = 2131230786;
        public static int drawableg = 2131230787;
        public static int drawableh = 2131230788;
        public static int drawablei = 2131230789;
        public static int drawablej = 2131230791;
        public static int drawablek = 2131230792;
        public static int drawablel = 2131230793;
        public static int drawablem = 2131230794;
        public static int drawablen = 2131230795;
        public static int drawableo = 2131230796;
        public static int drawablep = 2131230797;
        public static int drawableq = 2131230798;
        public static int drawabler = 2131230800;
        public static int drawables = 2131230804;
        public static int drawablet = 2131230806;
        public static int drawableu = 2131230807;
        public static int drawablev = 2131230809;
        public static int drawablew = 2131230810;
        public static int drawablex = 2131230811;
        public static int drawabley = 2131230814;
        public static int drawablez = 2131230815;
        public static int drawableA = 2131230817;
        public static int drawableB = 2131230818;
        public static int drawableC = 2131230819;
        public static int drawableD = 2131230820;
        public static int drawableE = 2131230821;
        public static int drawableF = 2131230822;
        public static int drawableG = 2131230823;
        public static int drawableH = 2131230824;
        public static int drawableI = 2131230825;
        public static int drawableJ = 2131230826;
        public static int drawableK = 2131230827;
        public static int drawableL = 2131230828;
        public static int drawableM = 2131230829;
        public static int drawableN = 2131230830;
        public static int drawableO = 2131230832;
        public static int drawableP = 2131230833;
        public static int drawableQ = 2131230834;
        public static int drawableR = 2131230835;
        public static int drawableS = 2131230836;
        public static int drawableT = 2131230837;
        public static int drawableU = 2131230838;
        public static int drawableV = 2131230840;
        public static int drawableW = 2131230841;
        public static int drawableX = 2131230842;
        public static int drawableY = 2131230845;
        public static int drawableZ = 2131230846;
        public static int drawablea0 = 2131230847;
        public static int drawableb0 = 2131230848;
        public static int drawablec0 = 2131230849;
        public static int drawabled0 = 2131230853;
        public static int drawablee0 = 2131230854;
        public static int drawablef0 = 2131230855;
        public static int drawableg0 = 2131230856;
        public static int drawableh0 = 2131230857;
        /**
         * drawablei0 and drawablej0 jump to 2131230904 and 2131230908, and drawablek0 sits 315
         * above drawablej0; the values inside these jumps have no field here.
         */
        public static int drawablei0 = 2131230904;
        public static int drawablej0 = 2131230908;
        /**
         * drawablek0, at 2131231223, is the largest value in Drawables.
         */
        public static int drawablek0 = 2131231223;
        /**
         * The private class constructor.
         */
        private Drawables() {

        }
    }

    /**
     * Class to hold resource ids for IDs
     */
    public final static class Views {
        /**
         * Views values rise in name order from viewa at 2131296327 to vieww1 at 2131298968, with
         * irregular gaps between them.
         */
        public static int viewa = 2131296327;
        public static int viewb = 2131296331;
        public static int viewc = 2131296332;
        public static int viewd = 2131296333;
        public static int viewe = 2131296334;
        public static int viewf = 2131296335;
        public static int viewg = 2131296336;
        public static int viewh = 2131296337;
        public static int viewi = 2131296339;
        public static int viewj = 2131296340;
        public static int viewk = 2131296342;
        public static int viewl = 2131296343;
        public static int viewm = 2131296344;
        public static int viewn = 2131296345;
        public static int viewo = 2131296346;
        public static int viewp = 2131296349;
        public static int viewq = 2131296352;
        public static int viewr = 2131296357;
        public static int views = 2131296382;
        public static int viewt = 2131296386;
        public static int viewu = 2131296400;
        public static int viewv = 2131296405;
        public static int vieww = 2131296410;
        public static int viewx = 2131296414;
        public static int viewy = 2131296416;
        public static int viewz = 2131296420;
        public static int viewA = 2131296427;
        public static int viewB = 2131296432;
        public static int viewC = 2131296433;
        public static int viewD = 2131296436;
        public static int viewE = 2131296453;
        public static int viewF = 2131296475;
        public static int viewG = 2131296476;
        public static int viewH = 2131296483;
        public static int viewI = 2131296484;
        public static int viewJ = 2131296487;
        public static int viewK = 2131296488;
        public static int viewL = 2131296489;
        public static int viewM = 2131296490;
        public static int viewN = 2131296491;
        public static int viewO = 2131296496;
        public static int viewP = 2131296518;
        public static int viewQ = 2131296523;
        public static int viewR = 2131296525;
        public static int viewS = 2131296526;
        public static int viewT = 2131296527;
        /**
         * viewU jumps 120 above viewT (2131296527 to 2131296647), and viewU, viewV and viewW then
         * follow one apart.
         */
        public static int viewU = 2131296647;
        public static int viewV = 2131296648;
        public static int viewW = 2131296649;
        public static int viewX = 2131296654;
        public static int viewY = 2131296658;
        public static int viewZ = 2131296659;
        public static int viewa0 = 2131296671;
        public static int viewb0 = 2131296725;
        public static int viewc0 = 2131296726;
        public static int viewd0 = 2131296731;
        public static int viewe0 = 2131296733;
        public static int viewf0 = 2131296736;
        public static int viewg0 = 2131296758;
        public static int viewh0 = 2131296762;
        public static int viewi0 = 2131296929;
        public static int viewj0 = 2131296933;
        public static int viewk0 = 2131296934;
        public static int viewl0 = 2131296936;
        public static int viewm0 = 2131296937;
        public static int viewn0 = 2131297325;
        public static int viewo0 = 2131297330;
        public static int viewp0 = 2131297332;
        public static int viewq0 = 2131297368;
        public static int viewr0 = 2131297376;
        public static int views0 = 2131297380;
        public static int viewt0 = 2131297385;
        public static int viewu0 = 2131297386;
        public static int viewv0 = 2131297411;
        public static int vieww0 = 2131297413;
        public static int viewx0 = 2131297426;
        public static int viewy0 = 2131297439;
        public static int viewz0 = 2131297440;
        public static int viewA0 = 2131297458;
        public static int viewB0 = 2131297468;
        /**
         * viewC0 through viewR0 are sixteen consecutive ids, 2131297663 to 2131297678.
         */
        public static int viewC0 = 2131297663;
        public static int viewD0 = 2131297664;
        public static int viewE0 = 2131297665;
        public static int viewF0 = 2131297666;
        public static int viewG0 = 2131297667;
        public static int viewH0 = 2131297668;
        public static int viewI0 = 2131297669;
        public static int viewJ0 = 2131297670;
        public static int viewK0 = 2131297671;
        public static int viewL0 = 2131297672;
        public static int viewM0 = 2131297673;
        public static int viewN0 = 2131297674;
        public static int viewO0 = 2131297675;
        public static int viewP0 = 2131297676;
        public static int viewQ0 = 2131297677;
        public static int viewR0 = 2131297678;
        public static int viewS0 = 2131297684;
        public static int viewT0 = 2131297692;
        public static int viewU0 = 2131297693;
        public static int viewV0 = 2131297694;
        public static int viewW0 = 2131297695;
        public static int viewX0 = 2131297701;
        public static int viewY0 = 2131297702;
        public static int viewZ0 = 2131297703;
        public static int viewa1 = 2131297706;
        public static int viewb1 = 2131297709;
        public static int viewc1 = 2131297714;
        public static int viewd1 = 2131297715;
        public static int viewe1 = 2131297716;
        public static int viewf1 = 2131297733;
        public static int viewg1 = 2131297742;
        public static int viewh1 = 2131297750;
        public static int viewi1 = 2131297773;
        public static int viewj1 = 2131297794;
        public static int viewk1 = 2131297796;
        public static int viewl1 = 2131297798;
        public static int viewm1 = 2131297816;
        public static int viewn1 = 2131297819;
        public static int viewo1 = 2131297825;
        public static int viewp1 = 2131297829;
        public static int viewq1 = 2131297830;
        public static int viewr1 = 2131297834;
        /**
         * views1 is the widest step in Views, 1064 above viewr1 (2131297834 to 2131298898).
         */
        public static int views1 = 2131298898;
        public static int viewt1 = 2131298899;
        public static int viewu1 = 2131298909;
        public static int viewv1 = 2131298965;
        /**
         * vieww1 is the highest value in Views, 2131298968.
         */
        public static int vieww1 = 2131298968;
        /**
         * The private class constructor.
         */
        private Views() {

        }
    }

    /**
     * Class to hold resource ids for Colors
     */
    public final static class Colors {
        /**
         * Colors is declared after Views, yet every value here lies between 2131099648 and
         * 2131101029, below every value in Drawables and Views. The order of the nested classes
         * therefore says nothing about the order of their values. colord through colorm run one
         * apart, from 2131099657 to 2131099666.
         */
        public static int colora = 2131099648;
        public static int colorb = 2131099649;
        public static int colorc = 2131099652;
        public static int colord = 2131099657;
        public static int colore = 2131099658;
        public static int colorf = 2131099659;
        public static int colorg = 2131099660;
        public static int colorh = 2131099661;
        public static int colori = 2131099662;
        public static int colorj = 2131099663;
        public static int colork = 2131099664;
        public static int colorl = 2131099665;
        public static int colorm = 2131099666;
        /**
         * colorn and coloro (2131099673, 2131099674) come after six skipped values following
         * colorm; colorp then jumps 18 to 2131099692.
         */
        public static int colorn = 2131099673;
        public static int coloro = 2131099674;
        public static int colorp = 2131099692;
        public static int colorq = 2131099693;
        public static int colorr = 2131099694;
        public static int colors = 2131099695;
        public static int colort = 2131099703;
        public static int coloru = 2131099704;
        public static int colorv = 2131099705;
        public static int colorw = 2131099706;
        public static int colorx = 2131099707;
        public static int colory = 2131099708;
        public static int colorz = 2131099709;
        public static int colorA = 2131099710;
        /**
         * colorB jumps from colorA's 2131099710 to 2131100426, and colorB to colorH then run one
         * apart to 2131100432.
         */
        public static int colorB = 2131100426;
        public static int colorC = 2131100427;
        public static int colorD = 2131100428;
        public static int colorE = 2131100429;
        public static int colorF = 2131100430;
        public static int colorG = 2131100431;
        public static int colorH = 2131100432;
        public static int colorI = 2131100434;
        public static int colorJ = 2131100438;
        public static int colorK = 2131100439;
        public static int colorL = 2131100440;
        public static int colorM = 2131100441;
        public static int colorN = 2131100458;
        public static int colorO = 2131100459;
        public static int colorP = 2131100465;
        public static int colorQ = 2131100466;
        /**
         * colorR jumps to 2131100786, about 320 above colorQ.
         */
        public static int colorR = 2131100786;
        public static int colorS = 2131100787;
        public static int colorT = 2131100788;
        public static int colorU = 2131100790;
        public static int colorV = 2131100791;
        /**
         * colorW through colorc0 are seven consecutive ids, 2131100858 to 2131100864.
         */
        public static int colorW = 2131100858;
        public static int colorX = 2131100859;
        public static int colorY = 2131100860;
        public static int colorZ = 2131100861;
        public static int colora0 = 2131100862;
        public static int colorb0 = 2131100863;
        public static int colorc0 = 2131100864;
        /**
         * colord0 through colork0 are eight consecutive ids, 2131100960 to 2131100967.
         */
        public static int colord0 = 2131100960;
        public static int colore0 = 2131100961;
        public static int colorf0 = 2131100962;
        public static int colorg0 = 2131100963;
        public static int colorh0 = 2131100964;
        public static int colori0 = 2131100965;
        public static int colorj0 = 2131100966;
        public static int colork0 = 2131100967;
        public static int colorl0 = 2131101013;
        public static int colorm0 = 2131101014;
        public static int colorn0 = 2131101015;
        public static int coloro0 = 2131101016;
        public static int colorp0 = 2131101017;
        public static int colorq0 = 2131101018;
        public static int colorr0 = 2131101024;
        public static int colors0 = 2131101025;
        public static int colort0 = 2131101026;
        public static int coloru0 = 2131101027;
        public static int colorv0 = 2131101028;
        /**
         * colorl0 to colorq0 and colorr0 to colorw0 form two consecutive runs of six each,
         * 2131101013 to 2131101018 and 2131101024 to 2131101029.
         */
        public static int colorw0 = 2131101029;
        /**
         * The private class constructor.
         */
        private Colors() {

        }
    }

    /**
     * Class to hold resource ids for Booleans
     */
    public final static class Booleans {
        /**
         * Booleans holds only two ids, one apart: 2131034112 and 2131034113.
         */
        public static int boola = 2131034112;
        public static int boolb = 2131034113;
        /**
         * The private class constructor.
         */
        private Booleans() {

        }
    }

    /**
     * Class to hold resource ids for Dimensions
     */
    public final static class Dimensions {
        /**
         * Dimensions values rise in name order from 2131165184 to 2131166252. dimenb skips
         * 2131165185, and most later steps are one to four.
         */
        public static int dimena = 2131165184;
        public static int dimenb = 2131165186;
        public static int dimenc = 2131165187;
        public static int dimend = 2131165188;
        public static int dimene = 2131165190;
        public static int dimenf = 2131165191;
        public static int dimeng = 2131165192;
        public static int dimenh = 2131165193;
        public static int dimeni = 2131165194;
        public static int dimenj = 2131165195;
        public static int dimenk = 2131165196;
        public static int dimenl = 2131165197;
        public static int dimenm = 2131165198;
        public static int dimenn = 2131165199;
        public static int dimeno = 2131165200;
        public static int dimenp = 2131165202;
        public static int dimenq = 2131165203;
        public static int dimenr = 2131165204;
        public static int dimens = 2131165205;
        public static int diment = 2131165207;
        public static int dimenu = 2131165208;
        public static int dimenv = 2131165209;
        public static int dimenw = 2131165210;
        public static int dimenx = 2131165212;
        public static int dimeny = 2131165213;
        public static int dimenz = 2131165214;
        public static int dimenA = 2131165215;
        public static int dimenB = 2131165218;
        public static int dimenC = 2131165219;
        public static int dimenD = 2131165220;
        public static int dimenE = 2131165221;
        public static int dimenF = 2131165223;
        public static int dimenG = 2131165224;
        public static int dimenH = 2131165225;
        public static int dimenI = 2131165226;
        public static int dimenJ = 2131165227;
        public static int dimenK = 2131165228;
        public static int dimenL = 2131165229;
        public static int dimenM = 2131165230;
        public static int dimenN = 2131165231;
        public static int dimenO = 2131165235;
        public static int dimenP = 2131165236;
        public static int dimenQ = 2131165239;
        public static int dimenR = 2131165240;
        public static int dimenS = 2131165241;
        public static int dimenT = 2131165242;
        public static int dimenU = 2131165246;
        public static int dimenV = 2131165247;
        public static int dimenW = 2131165248;
        public static int dimenX = 2131165249;
        public static int dimenY = 2131165250;
        public static int dimenZ = 2131165251;
        public static int dimena0 = 2131165252;
        public static int dimenb0 = 2131165253;
        public static int dimenc0 = 2131165254;
        public static int dimend0 = 2131165255;
        public static int dimene0 = 2131165256;
        public static int dimenf0 = 2131165257;
        public static int dimeng0 = 2131165259;
        public static int dimenh0 = 2131165260;
        public static int dimeni0 = 2131165261;
        public static int dimenj0 = 2131165262;
        public static int dimenk0 = 2131165263;
        public static int dimenl0 = 2131165264;
        /**
         * dimenm0 jumps 21 above dimenl0 (2131165264 to 2131165285), and dimenn0 jumps 14 more.
         */
        public static int dimenm0 = 2131165285;
        public static int dimenn0 = 2131165299;
        public static int dimeno0 = 2131165301;
        public static int dimenp0 = 2131165302;
        public static int dimenq0 = 2131165303;
        public static int dimenr0 = 2131165304;
        public static int dimens0 = 2131165305;
        public static int diment0 = 2131165307;
        public static int dimenu0 = 2131165308;
        public static int dimenv0 = 2131165309;
        public static int dimenw0 = 2131165310;
        public static int dimenx0 = 2131165314;
        public static int dimeny0 = 2131165315;
        public static int dimenz0 = 2131165316;
        public static int dimenA0 = 2131165317;
        public static int dimenB0 = 2131165319;
        public static int dimenC0 = 2131165320;
        public static int dimenD0 = 2131165321;
        public static int dimenE0 = 2131165322;
        public static int dimenF0 = 2131165323;
        public static int dimenG0 = 2131165324;
        public static int dimenH0 = 2131165325;
        public static int dimenI0 = 2131165326;
        public static int dimenJ0 = 2131165327;
        public static int dimenK0 = 2131165328;
        public static int dimenL0 = 2131165329;
        public static int dimenM0 = 2131165330;
        public static int dimenN0 = 2131165331;
        /**
         * dimenO0 and dimenP0 (2131165523, 2131165524) stand 192 above dimenN0.
         */
        public static int dimenO0 = 2131165523;
        public static int dimenP0 = 2131165524;
        /**
         * dimenQ0 jumps 312 above dimenP0; dimenQ0 to dimenS0 are consecutive, and so are dimenT0
         * to dimenV0.
         */
        public static int dimenQ0 = 2131165836;
        public static int dimenR0 = 2131165837;
        public static int dimenS0 = 2131165838;
        public static int dimenT0 = 2131165844;
        public static int dimenU0 = 2131165845;
        public static int dimenV0 = 2131165846;
        /**
         * dimenW0 jumps 398 above dimenV0 to 2131166244.
         */
        public static int dimenW0 = 2131166244;
        public static int dimenX0 = 2131166245;
        /**
         * dimenY0 closes Dimensions at 2131166252, seven above dimenX0.
         */
        public static int dimenY0 = 2131166252;
        /**
         * The private class constructor.
         */
        private Dimensions() {

        }
    }

    /**
     * Class to hold resource ids for Fractions
     */
    public final static class Fractions {
        /**
         * Fractions holds six ids: 2131361792, 2131361793, 2131361796, 2131361797, 2131361799, and
         * a last one well above these.
         */
        public static int fractiona = 2131361792;
        public static int fractionb = 2131361793;
        public static int fractionc = 2131361796;
        public static int fractiond = 2131361797;
        public static int fractione = 2131361799;
        /**
         * fractionf stands 46 above fractione (2131361799 to 2131361845).
         */
        public static int fractionf = 2131361845;
        /**
         * The private class constructor.
         */
        private Fractions() {

        }
    }

    /**
     * Class to hold resource ids for Menus
     */
    public final static class Menus {
        /**
         * menua to menuh are eight consecutive ids, 2131820544 to 2131820551.
         */
        public static int menua = 2131820544;
        public static int menub = 2131820545;
        public static int menuc = 2131820546;
        public static int menud = 2131820547;
        public static int menue = 2131820548;
        public static int menuf = 2131820549;
        public static int menug = 2131820550;
        public static int menuh = 2131820551;
        /**
         * menui skips the ten values 2131820552 to 2131820561, and menui to menuq then run one
         * apart as nine ids up to 2131820570.
         */
        public static int menui = 2131820562;
        public static int menuj = 2131820563;
        public static int menuk = 2131820564;
        public static int menul = 2131820565;
        public static int menum = 2131820566;
        public static int menun = 2131820567;
        public static int menuo = 2131820568;
        public static int menup = 2131820569;
        public static int menuq = 2131820570;
        /**
         * menur and menus (2131820649, 2131820650) are consecutive; menut and menuu follow at
         * wider steps.
         */
        public static int menur = 2131820649;
        public static int menus = 2131820650;
        public static int menut = 2131820685;
        public static int menuu = 2131820710;
        /**
         * menuv is 1094 above menuu (2131820710 to 2131821804), the highest value in Menus.
         */
        public static int menuv = 2131821804;
        /**
         * The private class constructor.
         */
        private Menus() {

        }
    }

    /**
     * Class to hold resource ids for Layouts
     */
    public final static class Layouts {
        /**
         * layouta to layoutj are ten consecutive ids, 2131492864 to 2131492873.
         */
        public static int layouta = 2131492864;
        public static int layoutb = 2131492865;
        public static int layoutc = 2131492866;
        public static int layoutd = 2131492867;
        public static int layoute = 2131492868;
        public static int layoutf = 2131492869;
        public static int layoutg = 2131492870;
        public static int layouth = 2131492871;
        public static int layouti = 2131492872;
        public static int layoutj = 2131492873;
        /**
         * layoutk skips 2131492874 and 2131492875. layoutk to layoutp are consecutive, layoutq
         * skips 2131492882, and layoutq to layoutx run one apart up to 2131492890.
         */
        public static int layoutk = 2131492876;
        public static int layoutl = 2131492877;
        public static int layoutm = 2131492878;
        public static int layoutn = 2131492879;
        public static int layouto = 2131492880;
        public static int layoutp = 2131492881;
        public static int layoutq = 2131492883;
        public static int layoutr = 2131492884;
        public static int layouts = 2131492885;
        public static int layoutt = 2131492886;
        public static int layoutu = 2131492887;
        public static int layoutv = 2131492888;
        public static int layoutw = 2131492889;
        public static int layoutx = 2131492890;
        /**
         * layouty jumps 312 above layoutx, and layouty through layoutJ are twelve consecutive ids,
         * 2131493202 to 2131493213.
         */
        public static int layouty = 2131493202;
        public static int layoutz = 2131493203;
        public static int layoutA = 2131493204;
        public static int layoutB = 2131493205;
        public static int layoutC = 2131493206;
        public static int layoutD = 2131493207;
        public static int layoutE = 2131493208;
        public static int layoutF = 2131493209;
        public static int layoutG = 2131493210;
        public static int layoutH = 2131493211;
        public static int layoutI = 2131493212;
        public static int layoutJ = 2131493213;
        /**
         * layoutK jumps to 2131493674. From there the values rise with small gaps to layoutU at
         * 2131493763.
         */
        public static int layoutK = 2131493674;
        public static int layoutL = 2131493675;
        public static int layoutM = 2131493676;
        public static int layoutN = 2131493678;
        public static int layoutO = 2131493683;
        public static int layoutP = 2131493685;
        public static int layoutQ = 2131493686;
        public static int layoutR = 2131493741;
        public static int layoutS = 2131493742;
        public static int layoutT = 2131493743;
        public static int layoutU = 2131493763;
        /**
         * The private class constructor.
         */
        private Layouts() {

        }
    }

    /**
     * Class to hold resource ids for Strings
     */
    public final static class Strings {
        /**
         * Unlike the other classes, Strings does not keep its values in field-name order, so the
         * value order cannot be read from the declarations. The lowest value is stringa at
         * 2131886082 and the highest is stringq5 at 2131886908.
         */
        public static int stringa = 2131886082;
        public static int stringb = 2131886083;
        public static int stringc = 2131886085;
        public static int stringd = 2131886086;
        public static int stringe = 2131886088;
        public static int stringf = 2131886097;
        public static int stringg = 2131886098;
        public static int stringh = 2131886099;
        public static int stringi = 2131886100;
        /**
         * stringj holds 2131886104 while the next field, stringk, holds 2131886103; by value,
         * stringk comes first.
         */
        public static int stringj = 2131886104;
        public static int stringk = 2131886103;
        public static int stringl = 2131886108;
        public static int stringm = 2131886109;
        public static int stringn = 2131886110;
        public static int stringo = 2131886111;
        public static int stringp = 2131886112;
        public static int stringq = 2131886113;
        public static int stringr = 2131886114;
        public static int strings = 2131886115;
        public static int stringt = 2131886116;
        public static int stringu = 2131886117;
        public static int stringv = 2131886118;
        public static int stringw = 2131886119;
        public static int stringx = 2131886120;
        public static int stringy = 2131886121;
        public static int stringz = 2131886122;
        public static int stringA = 2131886123;
        public static int stringB = 2131886124;
        public static int stringC = 2131886125;
        public static int stringD = 2131886126;
        public static int stringE = 2131886127;
        public static int stringF = 2131886128;
        public static int stringG = 2131886129;
        public static int stringH = 2131886130;
        public static int stringI = 2131886131;
        public static int stringJ = 2131886132;
        public static int stringK = 2131886133;
        public static int stringL = 2131886134;
        public static int stringM = 2131886136;
        public static int stringN = 2131886137;
        public static int stringO = 2131886138;
        public static int stringP = 2131886139;
        public static int stringQ = 2131886140;
        public static int stringR = 2131886141;
        public static int stringS = 2131886142;
        public static int stringT = 2131886143;
        public static int stringU = 2131886146;
        public static int stringV = 2131886147;
        public static int stringW = 2131886149;
        public static int stringX = 2131886150;
        public static int stringY = 2131886151;
        public static int stringZ = 2131886152;
        public static int stringa0 = 2131886157;
        public static int stringb0 = 2131886158;
        public static int stringc0 = 2131886159;
        public static int stringd0 = 2131886200;
        public static int stringe0 = 2131886201;
        public static int stringf0 = 2131886202;
        public static int stringg0 = 2131886203;
        public static int stringh0 = 2131886206;
        /**
         * stringi0 drops back to 2131886160, below stringd0 to stringh0 (2131886200 to
         * 2131886206). By value, stringa0 to stringc0 (2131886157 to 2131886159) lead straight
         * into stringi0 and stringj0.
         */
        public static int stringi0 = 2131886160;
        public static int stringj0 = 2131886161;
        public static int stringk0 = 2131886162;
        /**
         * stringl0 holds 2131886166 although the next three fields hold 2131886163 to 2131886165.
         * By value the order is i0, j0, k0, m0, n0, o0, l0, p0, with final digits 160 to 167.
         */
        public static int stringl0 = 2131886166;
        public static int stringm0 = 2131886163;
        public static int stringn0 = 2131886164;
        public static int stringo0 = 2131886165;
        public static int stringp0 = 2131886167;
        public static int stringq0 = 2131886168;
        public static int stringr0 = 2131886169;
        /**
         * strings0 holds 2131886173, above the three fields declared after it (2131886170 to
         * 2131886172). By value the order runs q0, r0, t0, u0, v0, s0.
         */
        public static int strings0 = 2131886173;
        public static int stringt0 = 2131886170;
        public static int stringu0 = 2131886171;
        public static int stringv0 = 2131886172;
        public static int stringw0 = 2131886236;
        public static int stringx0 = 2131886237;
        public static int stringy0 = 2131886238;
        public static int stringz0 = 2131886239;
        public static int stringA0 = 2131886247;
        public static int stringB0 = 2131886248;
        public static int stringC0 = 2131886249;
        public static int stringD0 = 2131886250;
        public static int stringE0 = 2131886260;
        public static int stringF0 = 2131886261;
        public static int stringG0 = 2131886262;
        public static int stringH0 = 2131886263;
        public static int stringI0 = 2131886265;
        public static int stringJ0 = 2131886266;
        public static int stringK0 = 2131886268;
        public static int stringL0 = 2131886269;
        public static int stringM0 = 2131886270;
        public static int stringN0 = 2131886271;
        public static int stringO0 = 2131886272;
        public static int stringP0 = 2131886273;
        public static int stringQ0 = 2131886274;
        public static int stringR0 = 2131886275;
        public static int stringS0 = 2131886276;
        public static int stringT0 = 2131886277;
        public static int stringU0 = 2131886278;
        public static int stringV0 = 2131886279;
        /**
         * stringW0 and stringX0 (2131886285, 2131886286) are declared before stringY0 to stringc1,
         * which hold the lower values 2131886280 to 2131886284; stringd1 then continues at
         * 2131886287.
         */
        public static int stringW0 = 2131886285;
        public static int stringX0 = 2131886286;
        public static int stringY0 = 2131886280;
        public static int stringZ0 = 2131886281;
        public static int stringa1 = 2131886282;
        public static int stringb1 = 2131886283;
        public static int stringc1 = 2131886284;
        public static int stringd1 = 2131886287;
        public static int stringe1 = 2131886288;
        public static int stringf1 = 2131886289;
        public static int stringg1 = 2131886290;
        public static int stringh1 = 2131886291;
        public static int stringi1 = 2131886292;
        public static int stringj1 = 2131886293;
        public static int stringk1 = 2131886294;
        public static int stringl1 = 2131886295;
        public static int stringm1 = 2131886296;
        public static int stringn1 = 2131886297;
        public static int stringo1 = 2131886298;
        public static int stringp1 = 2131886299;
        public static int stringq1 = 2131886300;
        public static int stringr1 = 2131886301;
        public static int strings1 = 2131886302;
        public static int stringt1 = 2131886304;
        public static int stringu1 = 2131886305;
        public static int stringv1 = 2131886306;
        public static int stringw1 = 2131886307;
        public static int stringx1 = 2131886308;
        public static int stringy1 = 2131886309;
        public static int stringz1 = 2131886310;
        public static int stringA1 = 2131886311;
        public static int stringB1 = 2131886312;
        public static int stringC1 = 2131886313;
        public static int stringD1 = 2131886314;
        public static int stringE1 = 2131886315;
        public static int stringF1 = 2131886316;
        public static int stringG1 = 2131886317;
        public static int stringH1 = 2131886318;
        public static int stringI1 = 2131886320;
        public static int stringJ1 = 2131886321;
        public static int stringK1 = 2131886323;
        public static int stringL1 = 2131886324;
        public static int stringM1 = 2131886325;
        public static int stringN1 = 2131886326;
        public static int stringO1 = 2131886402;
        public static int stringP1 = 2131886403;
        public static int stringQ1 = 2131886408;
        public static int stringR1 = 2131886409;
        public static int stringS1 = 2131886410;
        public static int stringT1 = 2131886415;
        public static int stringU1 = 2131886418;
        public static int stringV1 = 2131886419;
        public static int stringW1 = 2131886420;
        public static int stringX1 = 2131886421;
        public static int stringY1 = 2131886422;
        public static int stringZ1 = 2131886425;
        /**
         * stringa2 holds 2131886432, while stringb2 to stringf2 hold 2131886427 to 2131886431 and
         * stringg2 holds 2131886433. By value, stringa2 sits between stringf2 and stringg2.
         */
        public static int stringa2 = 2131886432;
        public static int stringb2 = 2131886427;
        public static int stringc2 = 2131886428;
        public static int stringd2 = 2131886429;
        public static int stringe2 = 2131886430;
        public static int stringf2 = 2131886431;
        public static int stringg2 = 2131886433;
        public static int stringh2 = 2131886434;
        public static int stringi2 = 2131886496;
        public static int stringj2 = 2131886497;
        public static int stringk2 = 2131886498;
        public static int stringl2 = 2131886499;
        public static int stringm2 = 2131886500;
        public static int stringn2 = 2131886501;
        public static int stringo2 = 2131886502;
        public static int stringp2 = 2131886503;
        public static int stringq2 = 2131886504;
        public static int stringr2 = 2131886505;
        public static int strings2 = 2131886506;
        public static int stringt2 = 2131886507;
        public static int stringu2 = 2131886508;
        public static int stringv2 = 2131886509;
        public static int stringw2 = 2131886510;
        public static int stringx2 = 2131886511;
        public static int stringy2 = 2131886512;
        public static int stringz2 = 2131886513;
        public static int stringA2 = 2131886514;
        public static int stringB2 = 2131886515;
        public static int stringC2 = 2131886516;
        public static int stringD2 = 2131886517;
        public static int stringE2 = 2131886518;
        public static int stringF2 = 2131886519;
        public static int stringG2 = 2131886520;
        public static int stringH2 = 2131886521;
        public static int stringI2 = 2131886522;
        public static int stringJ2 = 2131886523;
        public static int stringK2 = 2131886525;
        public static int stringL2 = 2131886526;
        public static int stringM2 = 2131886527;
        public static int stringN2 = 2131886528;
        public static int stringO2 = 2131886529;
        public static int stringP2 = 2131886530;
        public static int stringQ2 = 2131886531;
        public static int stringR2 = 2131886532;
        public static int stringS2 = 2131886533;
        public static int stringT2 = 2131886534;
        public static int stringU2 = 2131886537;
        public static int stringV2 = 2131886538;
        public static int stringW2 = 2131886540;
        public static int stringX2 = 2131886541;
        public static int stringY2 = 2131886542;
        public static int stringZ2 = 2131886543;
        public static int stringa3 = 2131886554;
        public static int stringb3 = 2131886555;
        public static int stringc3 = 2131886556;
        public static int stringd3 = 2131886557;
        public static int stringe3 = 2131886559;
        public static int stringf3 = 2131886562;
        public static int stringg3 = 2131886564;
        public static int stringh3 = 2131886618;
        public static int stringi3 = 2131886619;
        public static int stringj3 = 2131886620;
        /**
         * stringk3 to stringn3 (2131886723 to 2131886726) and stringo3 (2131886731) lie above the
         * values of stringp3 onward, which restart at 2131886621.
         */
        public static int stringk3 = 2131886723;
        public static int stringl3 = 2131886724;
        public static int stringm3 = 2131886725;
        public static int stringn3 = 2131886726;
        public static int stringo3 = 2131886731;
        public static int stringp3 = 2131886621;
        public static int stringq3 = 2131886622;
        public static int stringr3 = 2131886623;
        public static int strings3 = 2131886624;
        public static int stringt3 = 2131886625;
        /**
         * stringu3 holds 2131886628, above the next two fields, which hold 2131886626 and
         * 2131886627.
         */
        public static int stringu3 = 2131886628;
        public static int stringv3 = 2131886626;
        public static int stringw3 = 2131886627;
        public static int stringx3 = 2131886629;
        public static int stringy3 = 2131886630;
        /**
         * stringz3 holds 2131886633 while stringA3 and stringB3 hold 2131886631 and 2131886632;
         * stringF3 to stringH3 below repeat the same pattern (640, 638, 639).
         */
        public static int stringz3 = 2131886633;
        public static int stringA3 = 2131886631;
        public static int stringB3 = 2131886632;
        public static int stringC3 = 2131886635;
        public static int stringD3 = 2131886636;
        public static int stringE3 = 2131886637;
        public static int stringF3 = 2131886640;
        public static int stringG3 = 2131886638;
        public static int stringH3 = 2131886639;
        public static int stringI3 = 2131886641;
        public static int stringJ3 = 2131886642;
        public static int stringK3 = 2131886643;
        public static int stringL3 = 2131886644;
        public static int stringM3 = 2131886645;
        public static int stringN3 = 2131886646;
        public static int stringO3 = 2131886647;
        public static int stringP3 = 2131886648;
        /**
         * stringQ3 through stringb4 are twelve consecutive ids in both name and value order,
         * 2131886823 to 2131886834.
         */
        public static int stringQ3 = 2131886823;
        public static int stringR3 = 2131886824;
        public static int stringS3 = 2131886825;
        public static int stringT3 = 2131886826;
        public static int stringU3 = 2131886827;
        public static int stringV3 = 2131886828;
        public static int stringW3 = 2131886829;
        public static int stringX3 = 2131886830;
        public static int stringY3 = 2131886831;
        public static int stringZ3 = 2131886832;
        public static int stringa4 = 2131886833;
        public static int stringb4 = 2131886834;
        /**
         * stringc4 and stringd4 (2131886840, 2131886841) come before stringe4 to stringi4, which
         * hold the lower values 2131886835 to 2131886839.
         */
        public static int stringc4 = 2131886840;
        public static int stringd4 = 2131886841;
        public static int stringe4 = 2131886835;
        public static int stringf4 = 2131886836;
        public static int stringg4 = 2131886837;
        public static int stringh4 = 2131886838;
        public static int stringi4 = 2131886839;
        /**
         * stringj4 through stringL4 are 29 consecutive ids, 2131886842 to 2131886870; stringM4
         * then skips 2131886871.
         */
        public static int stringj4 = 2131886842;
        public static int stringk4 = 2131886843;
        public static int stringl4 = 2131886844;
        public static int stringm4 = 2131886845;
        public static int stringn4 = 2131886846;
        public static int stringo4 = 2131886847;
        public static int stringp4 = 2131886848;
        public static int stringq4 = 2131886849;
        public static int stringr4 = 2131886850;
        public static int strings4 = 2131886851;
        public static int stringt4 = 2131886852;
        public static int stringu4 = 2131886853;
        public static int stringv4 = 2131886854;
        public static int stringw4 = 2131886855;
        public static int stringx4 = 2131886856;
        public static int stringy4 = 2131886857;
        public static int stringz4 = 2131886858;
        public static int stringA4 = 2131886859;
        public static int stringB4 = 2131886860;
        public static int stringC4 = 2131886861;
        public static int stringD4 = 2131886862;
        public static int stringE4 = 2131886863;
        public static int stringF4 = 2131886864;
        public static int stringG4 = 2131886865;
        public static int stringH4 = 2131886866;
        public static int stringI4 = 2131886867;
        public static int stringJ4 = 2131886868;
        public static int stringK4 = 2131886869;
        public static int stringL4 = 2131886870;
        public static int stringM4 = 2131886872;
        public static int stringN4 = 2131886873;
        public static int stringO4 = 2131886874;
        public static int stringP4 = 2131886875;
        public static int stringQ4 = 2131886876;
        public static int stringR4 = 2131886877;
        public static int stringS4 = 2131886878;
        public static int stringT4 = 2131886879;
        public static int stringU4 = 2131886880;
        public static int stringV4 = 2131886881;
        public static int stringW4 = 2131886882;
        public static int stringX4 = 2131886883;
        public static int stringY4 = 2131886884;
        public static int stringZ4 = 2131886885;
        public static int stringa5 = 2131886886;
        public static int stringb5 = 2131886888;
        public static int stringc5 = 2131886889;
        public static int stringd5 = 2131886890;
        public static int stringe5 = 2131886891;
        public static int stringf5 = 2131886893;
        public static int stringg5 = 2131886894;
        public static int stringh5 = 2131886895;
        public static int stringi5 = 2131886898;
        public static int stringj5 = 2131886900;
        public static int stringk5 = 2131886901;
        public static int stringl5 = 2131886902;
        public static int stringm5 = 2131886903;
        public static int stringn5 = 2131886904;
        public static int stringo5 = 2131886905;
        public static int stringp5 = 2131886906;
        /**
         * stringq5, at 2131886908, is the largest value in Strings.
         */
        public static int stringq5 = 2131886908;
        /**
         * The private class constructor.
         */
        private Strings() {

        }
    }

    /**
     * Class to hold resource ids for Styleables
     */
    public final static class Styleables {
        /**
         * The int fields here are small, from 0 up to 126 (styleablek3), unlike the large ids in
         * the other classes, and many repeat, as styleableA5 and styleableA6 both hold 4. Read
         * beside the arrays, they fall into runs that count from 0 to one less than an array's
         * length. For example, styleableb to styleablez and then styleableA to styleableD hold 0
         * to 28, matching the 29 elements of styleablea, so styleableA (25) matches
         * styleablea[25], which is 2130969785, attrk3.
         */
        public static int styleableA = 25;
        public static int styleableA0 = 9;
        public static int styleableA1 = 38;
        public static int styleableA2 = 90;
        public static int styleableA3 = 12;
        public static int styleableA4 = 1;
        public static int styleableA5 = 4;
        public static int styleableA6 = 4;
        public static int styleableA7 = 8;
        public static int styleableA8 = 14;
        public static int styleableA9 = 49;
        public static int styleableAa = 2;
        public static int styleableB = 26;
        public static int styleableB0 = 10;
        public static int styleableB1 = 39;
        public static int styleableB2 = 91;
        public static int styleableB3 = 13;
        public static int styleableB4 = 2;
        public static int styleableB5 = 5;
        public static int styleableB6 = 5;
        public static int styleableB7 = 9;
        public static int styleableB8 = 15;
        public static int styleableB9 = 50;
        public static int styleableBa = 3;
        public static int styleableC = 27;
        public static int styleableC0 = 11;
        public static int styleableC1 = 40;
        public static int styleableC2 = 92;
        public static int styleableC3 = 14;
        public static int styleableC4 = 3;
        public static int styleableC5 = 6;
        public static int styleableC6 = 6;
        public static int styleableC7 = 10;
        public static int styleableC9 = 51;
        public static int styleableCa = 4;
        public static int styleableD = 28;
        public static int styleableD0 = 12;
        public static int styleableD1 = 41;
        public static int styleableD2 = 93;
        public static int styleableD3 = 15;
        public static int styleableD4 = 4;
        public static int styleableD5 = 7;
        public static int styleableD6 = 7;
        public static int styleableD7 = 11;
        /**
         * styleableD8 has no initializer, so Java sets it to 0 when Styleables is initialized. It
         * opens the run D8..Z8, a9..z9, A9..R9, which counts 0 to 66, one value for each of the 67
         * elements of styleableC8. For example, styleableV8 (18) matches styleableC8[18], which is
         * 2130968900, attrL0.
         */
        public static int styleableD8;
        public static int styleableD9 = 52;
        public static int styleableE0 = 13;
        public static int styleableE1 = 42;
        public static int styleableE2 = 94;
        public static int styleableE3 = 16;
        public static int styleableE4 = 5;
        public static int styleableE5 = 8;
        public static int styleableE6 = 8;
        public static int styleableE7 = 12;
        public static int styleableE8 = 1;
        public static int styleableE9 = 53;
        /**
         * styleableEa is 0 by default; with styleableFa (1) and styleableGa (2) it matches the
         * three elements of styleableDa, and styleableDa[1] is attrT.
         */
        public static int styleableEa;
        /**
         * styleableF is 0 by default, the only position in the one-element styleableE.
         */
        public static int styleableF;
        public static int styleableF0 = 14;
        public static int styleableF1 = 43;
        public static int styleableF2 = 95;
        public static int styleableF3 = 17;
        public static int styleableF4 = 6;
        public static int styleableF6 = 9;
        public static int styleableF7 = 13;
        public static int styleableF8 = 2;
        public static int styleableF9 = 54;
        public static int styleableFa = 1;
        public static int styleableG0 = 15;
        public static int styleableG1 = 44;
        public static int styleableG2 = 96;
        public static int styleableG3 = 18;
        public static int styleableG4 = 7;
        /**
         * styleableG5 is 0 by default and opens the run G5..Z5, a6..o6, which counts 0 to 34
         * across the 35 elements of styleableF5. For example, styleableO5 (8) matches
         * styleableF5[8], which is 2130968976, attrf1.
         */
        public static int styleableG5;
        public static int styleableG6 = 10;
        public static int styleableG8 = 3;
        public static int styleableG9 = 55;
        public static int styleableGa = 2;
        /**
         * styleableH is 0 by default, the only position in the one-element styleableG.
         */
        public static int styleableH;
        public static int styleableH0 = 16;
        public static int styleableH1 = 45;
        public static int styleableH2 = 97;
        public static int styleableH3 = 19;
        public static int styleableH4 = 8;
        public static int styleableH5 = 1;
        public static int styleableH6 = 11;
        /**
         * styleableH7 is 0 by default; with styleableI7 and styleableJ7 it covers 0 to 2, the
         * three elements of styleableG7.
         */
        public static int styleableH7;
        public static int styleableH8 = 4;
        public static int styleableH9 = 56;
        public static int styleableI0 = 17;
        public static int styleableI1 = 46;
        public static int styleableI2 = 98;
        public static int styleableI3 = 20;
        public static int styleableI5 = 2;
        public static int styleableI7 = 1;
        public static int styleableI8 = 5;
        public static int styleableI9 = 57;
        /**
         * styleableIa is 0 by default; with styleableJa and styleableKa it covers 0 to 2, the
         * three elements of styleableHa.
         */
        public static int styleableIa;
        public static int styleableJ0 = 18;
        public static int styleableJ1 = 47;
        public static int styleableJ2 = 99;
        public static int styleableJ3 = 21;
        /**
         * styleableJ4 is 0 by default; J4 to M4 count 0 to 3, the four elements of styleableI4.
         */
        public static int styleableJ4;
        public static int styleableJ5 = 3;
        /**
         * styleableJ6 is 0 by default, the only position in styleableI6, whose one element is
         * attrI1.
         */
        public static int styleableJ6;
        public static int styleableJ7 = 2;
        public static int styleableJ8 = 6;
        public static int styleableJ9 = 58;
        public static int styleableJa = 1;
        /**
         * styleableK is 0 by default, and styleableK to styleableP count 0 to 5 across the six
         * elements of styleableJ. For example, styleableM (2) matches styleableJ[2], which is
         * 2130968808, attrq0.
         */
        public static int styleableK;
        public static int styleableK0 = 19;
        public static int styleableK1 = 48;
        public static int styleableK2 = 100;
        public static int styleableK3 = 22;
        public static int styleableK4 = 1;
        public static int styleableK5 = 4;
        public static int styleableK8 = 7;
        public static int styleableK9 = 59;
        public static int styleableKa = 2;
        public static int styleableL = 1;
        public static int styleableL0 = 20;
        public static int styleableL1 = 49;
        public static int styleableL2 = 101;
        public static int styleableL4 = 2;
        public static int styleableL5 = 5;
        /**
         * styleableL6 is 0 by default and opens L6..Z6, a7, b7, which count 0 to 16 for the 17
         * elements of styleableK6. For example, styleableZ6 (14) matches styleableK6[14], which is
         * 2130969784, attrj3.
         */
        public static int styleableL6;
        /**
         * styleableL7 is 0 by default and opens L7..Z7, a8..k8, which count 0 to 25 for the 26
         * elements of styleableK7. For example, styleableZ7 (14) matches styleableK7[14], which is
         * 2130969813, attrz3.
         */
        public static int styleableL7;
        public static int styleableL8 = 8;
        public static int styleableL9 = 60;
        public static int styleableM = 2;
        public static int styleableM0 = 21;
        public static int styleableM1 = 50;
        public static int styleableM2 = 102;
        /**
         * styleableM3 is 0 by default; M3 to P3 count 0 to 3 for styleableL3. For example,
         * styleableO3 (2) matches styleableL3[2], which is 2130968722, attrl0.
         */
        public static int styleableM3;
        public static int styleableM4 = 3;
        public static int styleableM5 = 6;
        public static int styleableM6 = 1;
        public static int styleableM7 = 1;
        public static int styleableM8 = 9;
        public static int styleableM9 = 61;
        /**
         * styleableMa is 0 by default and opens Ma..Za, ab..qb, which count 0 to 30 for the 31
         * elements of styleableLa. For example, styleableRa (5) matches styleableLa[5], which is
         * attrA4.
         */
        public static int styleableMa;
        public static int styleableN = 3;
        public static int styleableN1 = 51;
        public static int styleableN2 = 103;
        public static int styleableN3 = 1;
        public static int styleableN5 = 7;
        public static int styleableN6 = 2;
        public static int styleableN7 = 2;
        public static int styleableN8 = 10;
        public static int styleableN9 = 62;
        public static int styleableNa = 1;
        public static int styleableO = 4;
        /**
         * styleableO0 is 0 by default and opens the longest run here: O0..Z0, a1..z1, A1..Z1,
         * a2..z2, A2..Z2 and a3..k3 count 0 to 126 with no gap, the same as the 127 elements of
         * styleableN0. For example, styleableQ0 (2) matches styleableN0[2], which is 2130968581,
         * attra.
         */
        public static int styleableO0;
        public static int styleableO1 = 52;
        public static int styleableO2 = 104;
        public static int styleableO3 = 2;
        /**
         * styleableO4 is 0 by default, and styleableP4 is 1; together they match the two elements
         * of styleableN4.
         */
        public static int styleableO4;
        public static int styleableO5 = 8;
        public static int styleableO6 = 3;
        public static int styleableO7 = 3;
        public static int styleableO8 = 11;
        public static int styleableO9 = 63;
        public static int styleableOa = 2;
        public static int styleableP = 5;
        public static int styleableP0 = 1;
        public static int styleableP1 = 53;
        public static int styleableP2 = 105;
        public static int styleableP3 = 3;
        public static int styleableP4 = 1;
        public static int styleableP5 = 9;
        public static int styleableP6 = 4;
        public static int styleableP7 = 4;
        public static int styleableP8 = 12;
        public static int styleableP9 = 64;
        public static int styleablePa = 3;
        public static int styleableQ0 = 2;
        public static int styleableQ1 = 54;
        public static int styleableQ2 = 106;
        public static int styleableQ5 = 10;
        public static int styleableQ6 = 5;
        public static int styleableQ7 = 5;
        public static int styleableQ8 = 13;
        public static int styleableQ9 = 65;
        public static int styleableQa = 4;
        /**
         * styleableR is 0 by default, and styleableS is 1; together they match the two elements of
         * styleableQ, which are attri1 and attrH1.
         */
        public static int styleableR;
        public static int styleableR0 = 3;
        public static int styleableR1 = 55;
        public static int styleableR2 = 107;
        /**
         * styleableR3 is 0 by default, and styleableS3 is 1; styleableQ3[1] is attrh3.
         */
        public static int styleableR3;
        /**
         * styleableR4 is 0 by default; R4 to W4 count 0 to 5 for the six elements of styleableQ4.
         */
        public static int styleableR4;
        public static int styleableR5 = 11;
        public static int styleableR6 = 6;
        public static int styleableR7 = 6;
        public static int styleableR8 = 14;
        public static int styleableR9 = 66;
        public static int styleableRa = 5;
        public static int styleableS = 1;
        public static int styleableS0 = 4;
        public static int styleableS1 = 56;
        public static int styleableS2 = 108;
        public static int styleableS3 = 1;
        public static int styleableS4 = 1;
        public static int styleableS5 = 12;
        public static int styleableS6 = 7;
        public static int styleableS7 = 7;
        public static int styleableS8 = 15;
        public static int styleableSa = 6;
        public static int styleableT0 = 5;
        public static int styleableT1 = 57;
        public static int styleableT2 = 109;
        public static int styleableT4 = 2;
        public static int styleableT5 = 13;
        public static int styleableT6 = 8;
        public static int styleableT7 = 8;
        public static int styleableT8 = 16;
        /**
         * styleableT9 is 0 by default and opens T9..Z9, aa..wa, which count 0 to 29 for the 30
         * elements of styleableS9. For example, styleableca (9) matches styleableS9[9], which is
         * 2130968875, attrI0.
         */
        public static int styleableT9;
        public static int styleableTa = 7;
        /**
         * styleableU is 0 by default; styleableU to styleableZ and then styleablea0 and
         * styleableb0 count 0 to 7 for styleableT. For example, styleableZ (5) matches
         * styleableT[5], which is attrq2.
         */
        public static int styleableU;
        public static int styleableU0 = 6;
        public static int styleableU1 = 58;
        public static int styleableU2 = 110;
        /**
         * styleableU3 is 0 by default; U3..Z3, a4 and b4 count 0 to 7 for styleableT3. For
         * example, styleableY3 (4) matches styleableT3[4], which is 2130968960, attrY0.
         */
        public static int styleableU3;
        public static int styleableU4 = 3;
        public static int styleableU5 = 14;
        public static int styleableU6 = 9;
        public static int styleableU7 = 9;
        public static int styleableU8 = 17;
        public static int styleableU9 = 1;
        public static int styleableUa = 8;
        public static int styleableV = 1;
        public static int styleableV0 = 7;
        public static int styleableV1 = 59;
        public static int styleableV2 = 111;
        public static int styleableV3 = 1;
        public static int styleableV4 = 4;
        public static int styleableV5 = 15;
        public static int styleableV6 = 10;
        public static int styleableV7 = 10;
        public static int styleableV8 = 18;
        public static int styleableV9 = 2;
        public static int styleableVa = 9;
        public static int styleableW = 2;
        public static int styleableW0 = 8;
        public static int styleableW1 = 60;
        public static int styleableW2 = 112;
        public static int styleableW3 = 2;
        public static int styleableW4 = 5;
        public static int styleableW5 = 16;
        public static int styleableW6 = 11;
        public static int styleableW7 = 11;
        public static int styleableW8 = 19;
        public static int styleableW9 = 3;
        public static int styleableWa = 10;
        public static int styleableX = 3;
        public static int styleableX0 = 9;
        public static int styleableX1 = 61;
        public static int styleableX2 = 113;
        public static int styleableX3 = 3;
        public static int styleableX5 = 17;
        public static int styleableX6 = 12;
        public static int styleableX7 = 12;
        public static int styleableX8 = 20;
        public static int styleableX9 = 4;
        public static int styleableXa = 11;
        public static int styleableY = 4;
        public static int styleableY0 = 10;
        public static int styleableY1 = 62;
        public static int styleableY2 = 114;
        public static int styleableY3 = 4;
        /**
         * styleableY4 is 0 by default; Y4, Z4 and a5..u5 count 0 to 22 for the 23 elements of
         * styleableX4. For example, styleablen5 (15) matches styleableX4[15], which is 2130968616,
         * attrG.
         */
        public static int styleableY4;
        public static int styleableY5 = 18;
        public static int styleableY6 = 13;
        public static int styleableY7 = 13;
        public static int styleableY8 = 21;
        public static int styleableY9 = 5;
        public static int styleableYa = 12;
        public static int styleableZ = 5;
        public static int styleableZ0 = 11;
        public static int styleableZ1 = 63;
        public static int styleableZ2 = 115;
        public static int styleableZ3 = 5;
        public static int styleableZ4 = 1;
        public static int styleableZ5 = 19;
        public static int styleableZ6 = 14;
        public static int styleableZ7 = 14;
        public static int styleableZ8 = 22;
        public static int styleableZ9 = 6;
        public static int styleableZa = 13;
        public static int styleablea0 = 6;
        public static int styleablea1 = 12;
        public static int styleablea2 = 64;
        public static int styleablea3 = 116;
        public static int styleablea4 = 6;
        public static int styleablea5 = 2;
        public static int styleablea6 = 20;
        public static int styleablea7 = 15;
        public static int styleablea8 = 15;
        public static int styleablea9 = 23;
        public static int styleableaa = 7;
        public static int styleableab = 14;
        /**
         * styleableb is 0 by default, the first position of styleablea; styleablek (9) matches
         * styleablea[9], which is attrP0.
         */
        public static int styleableb;
        public static int styleableb0 = 7;
        public static int styleableb1 = 13;
        public static int styleableb2 = 65;
        public static int styleableb3 = 117;
        public static int styleableb4 = 7;
        public static int styleableb5 = 3;
        public static int styleableb6 = 21;
        public static int styleableb7 = 16;
        public static int styleableb8 = 16;
        public static int styleableb9 = 24;
        public static int styleableba = 8;
        public static int styleablebb = 15;
        public static int styleablec = 1;
        public static int styleablec1 = 14;
        public static int styleablec2 = 66;
        public static int styleablec3 = 118;
        public static int styleablec5 = 4;
        public static int styleablec6 = 22;
        public static int styleablec8 = 17;
        public static int styleablec9 = 25;
        public static int styleableca = 9;
        public static int styleablecb = 16;
        public static int styleabled = 2;
        /**
         * styleabled0 is 0 by default; d0 to k0 count 0 to 7 for styleablec0. For example,
         * styleableh0 (4) matches styleablec0[4], which is 2130969023, attrj1.
         */
        public static int styleabled0;
        public static int styleabled1 = 15;
        public static int styleabled2 = 67;
        public static int styleabled3 = 119;
        /**
         * styleabled4 is 0 by default; d4 to t4 count 0 to 16 for styleablec4. For example,
         * styleableg4 (3) matches styleablec4[3], which is 2130968690, attrZ.
         */
        public static int styleabled4;
        public static int styleabled5 = 5;
        public static int styleabled6 = 23;
        /**
         * styleabled7 is 0 by default; d7 to k7 count 0 to 7 for styleablec7. For example,
         * styleableh7 (4) matches styleablec7[4], which is attrT.
         */
        public static int styleabled7;
        public static int styleabled8 = 18;
        public static int styleabled9 = 26;
        public static int styleableda = 10;
        public static int styleabledb = 17;
        public static int styleablee = 3;
        public static int styleablee0 = 1;
        public static int styleablee1 = 16;
        public static int styleablee2 = 68;
        public static int styleablee3 = 120;
        public static int styleablee4 = 1;
        public static int styleablee5 = 6;
        public static int styleablee6 = 24;
        public static int styleablee7 = 1;
        public static int styleablee8 = 19;
        public static int styleablee9 = 27;
        public static int styleableea = 11;
        public static int styleableeb = 18;
        public static int styleablef = 4;
        public static int styleablef0 = 2;
        public static int styleablef1 = 17;
        public static int styleablef2 = 69;
        public static int styleablef3 = 121;
        public static int styleablef4 = 2;
        public static int styleablef5 = 7;
        public static int styleablef6 = 25;
        public static int styleablef7 = 2;
        public static int styleablef8 = 20;
        public static int styleablef9 = 28;
        public static int styleablefa = 12;
        public static int styleablefb = 19;
        public static int styleableg = 5;
        public static int styleableg0 = 3;
        public static int styleableg1 = 18;
        public static int styleableg2 = 70;
        public static int styleableg3 = 122;
        public static int styleableg4 = 3;
        public static int styleableg5 = 8;
        public static int styleableg6 = 26;
        public static int styleableg7 = 3;
        public static int styleableg8 = 21;
        public static int styleableg9 = 29;
        public static int styleablega = 13;
        public static int styleablegb = 20;
        public static int styleableh = 6;
        public static int styleableh0 = 4;
        public static int styleableh1 = 19;
        public static int styleableh2 = 71;
        public static int styleableh3 = 123;
        public static int styleableh4 = 4;
        public static int styleableh5 = 9;
        public static int styleableh6 = 27;
        public static int styleableh7 = 4;
        public static int styleableh8 = 22;
        public static int styleableh9 = 30;
        public static int styleableha = 14;
        public static int styleablehb = 21;
        public static int styleablei = 7;
        public static int styleablei0 = 5;
        public static int styleablei1 = 20;
        public static int styleablei2 = 72;
        public static int styleablei3 = 124;
        public static int styleablei4 = 5;
        public static int styleablei5 = 10;
        public static int styleablei6 = 28;
        public static int styleablei7 = 5;
        public static int styleablei8 = 23;
        public static int styleablei9 = 31;
        public static int styleableia = 15;
        public static int styleableib = 22;
        public static int styleablej = 8;
        public static int styleablej0 = 6;
        public static int styleablej1 = 21;
        public static int styleablej2 = 73;
        public static int styleablej3 = 125;
        public static int styleablej4 = 6;
        public static int styleablej5 = 11;
        public static int styleablej6 = 29;
        public static int styleablej7 = 6;
        public static int styleablej8 = 24;
        public static int styleablej9 = 32;
        public static int styleableja = 16;
        public static int styleablejb = 23;
        public static int styleablek = 9;
        public static int styleablek0 = 7;
        public static int styleablek1 = 22;
        public static int styleablek2 = 74;
        public static int styleablek3 = 126;
        public static int styleablek4 = 7;
        public static int styleablek5 = 12;
        public static int styleablek6 = 30;
        public static int styleablek7 = 7;
        public static int styleablek8 = 25;
        public static int styleablek9 = 33;
        public static int styleableka = 17;
        public static int styleablekb = 24;
        public static int styleablel = 10;
        public static int styleablel1 = 23;
        public static int styleablel2 = 75;
        public static int styleablel4 = 8;
        public static int styleablel5 = 13;
        public static int styleablel6 = 31;
        public static int styleablel9 = 34;
        public static int styleablela = 18;
        public static int styleablelb = 25;
        public static int styleablem = 11;
        /**
         * styleablem0 is 0 by default; m0 to p0 count 0 to 3 for styleablel0. For example,
         * styleablen0 (1) matches styleablel0[1], which is 2130969693, attre3.
         */
        public static int styleablem0;
        public static int styleablem1 = 24;
        public static int styleablem2 = 76;
        /**
         * styleablem3 is 0 by default, the only position in styleablel3, whose element is attrM.
         */
        public static int styleablem3;
        public static int styleablem4 = 9;
        public static int styleablem5 = 14;
        public static int styleablem6 = 32;
        /**
         * styleablem7 is 0 by default; m7 to q7 count 0 to 4 for styleablel7. For example,
         * styleableq7 (4) matches its last element, which is attrB2.
         */
        public static int styleablem7;
        /**
         * styleablem8 is 0 by default; m8..z8, A8 and B8 count 0 to 15 for styleablel8. For
         * example, styleableA8 (14) matches styleablel8[14], which is 2130969833, attrJ3.
         */
        public static int styleablem8;
        public static int styleablem9 = 35;
        public static int styleablema = 19;
        public static int styleablemb = 26;
        public static int styleablen = 12;
        public static int styleablen0 = 1;
        public static int styleablen1 = 25;
        public static int styleablen2 = 77;
        public static int styleablen4 = 10;
        public static int styleablen5 = 15;
        public static int styleablen6 = 33;
        public static int styleablen7 = 1;
        public static int styleablen8 = 1;
        public static int styleablen9 = 36;
        public static int styleablena = 20;
        public static int styleablenb = 27;
        public static int styleableo = 13;
        public static int styleableo0 = 2;
        public static int styleableo1 = 26;
        public static int styleableo2 = 78;
        /**
         * styleableo3 is 0 by default; o3..z3 and A3..K3 count 0 to 22 for the 23 elements of
         * styleablen3. For example, styleableu3 (6) matches styleablen3[6], which is 2130969027,
         * attrm1.
         */
        public static int styleableo3;
        public static int styleableo4 = 11;
        public static int styleableo5 = 16;
        public static int styleableo6 = 34;
        public static int styleableo7 = 2;
        public static int styleableo8 = 2;
        public static int styleableo9 = 37;
        public static int styleableoa = 21;
        public static int styleableob = 28;
        public static int styleablep = 14;
        public static int styleablep0 = 3;
        public static int styleablep1 = 27;
        public static int styleablep2 = 79;
        public static int styleablep3 = 1;
        public static int styleablep4 = 12;
        public static int styleablep5 = 17;
        public static int styleablep7 = 3;
        public static int styleablep8 = 3;
        public static int styleablep9 = 38;
        public static int styleablepa = 22;
        public static int styleablepb = 29;
        public static int styleableq = 15;
        public static int styleableq1 = 28;
        public static int styleableq2 = 80;
        public static int styleableq3 = 2;
        public static int styleableq4 = 13;
        public static int styleableq5 = 18;
        /**
         * styleableq6 is 0 by default; q6 to s6 count 0 to 2, and styleables6 (2) matches
         * styleablep6[2], which is attru2.
         */
        public static int styleableq6;
        public static int styleableq7 = 4;
        public static int styleableq8 = 4;
        public static int styleableq9 = 39;
        public static int styleableqa = 23;
        public static int styleableqb = 30;
        public static int styleabler = 16;
        /**
         * styleabler0 is 0 by default; r0..z0 and A0..M0 count 0 to 21 for the 22 elements of
         * styleableq0. For example, styleableL0 (20) matches styleableq0[20], which is attrJ3.
         */
        public static int styleabler0;
        public static int styleabler1 = 29;
        public static int styleabler2 = 81;
        public static int styleabler3 = 3;
        public static int styleabler4 = 14;
        public static int styleabler5 = 19;
        public static int styleabler6 = 1;
        public static int styleabler8 = 5;
        public static int styleabler9 = 40;
        public static int styleablera = 24;
        public static int styleables = 17;
        public static int styleables0 = 1;
        public static int styleables1 = 30;
        public static int styleables2 = 82;
        public static int styleables3 = 4;
        public static int styleables4 = 15;
        public static int styleables5 = 20;
        public static int styleables6 = 2;
        /**
         * styleables7 is 0 by default; s7..z7 and A7..F7 count 0 to 13 for styleabler7. For
         * example, styleableA7 (8) matches styleabler7[8], which is 2130969910, attrU3.
         */
        public static int styleables7;
        public static int styleables8 = 6;
        public static int styleables9 = 41;
        public static int styleablesa = 25;
        public static int styleablet = 18;
        public static int styleablet0 = 2;
        public static int styleablet1 = 31;
        public static int styleablet2 = 83;
        public static int styleablet3 = 5;
        public static int styleablet4 = 16;
        public static int styleablet5 = 21;
        public static int styleablet7 = 1;
        public static int styleablet8 = 7;
        public static int styleablet9 = 42;
        public static int styleableta = 26;
        public static int styleableu = 19;
        public static int styleableu0 = 3;
        public static int styleableu1 = 32;
        public static int styleableu2 = 84;
        public static int styleableu3 = 6;
        public static int styleableu5 = 22;
        /**
         * styleableu6 is 0 by default, the only position in styleablet6, whose element is attrg3.
         */
        public static int styleableu6;
        public static int styleableu7 = 2;
        public static int styleableu8 = 8;
        public static int styleableu9 = 43;
        public static int styleableua = 27;
        public static int styleablev = 20;
        public static int styleablev0 = 4;
        public static int styleablev1 = 33;
        public static int styleablev2 = 85;
        public static int styleablev3 = 7;
        /**
         * styleablev4 is 0 by default; v4 to x4 count 0 to 2 for the three elements of
         * styleableu4.
         */
        public static int styleablev4;
        public static int styleablev7 = 3;
        public static int styleablev8 = 9;
        public static int styleablev9 = 44;
        public static int styleableva = 28;
        public static int styleablew = 21;
        public static int styleablew0 = 5;
        public static int styleablew1 = 34;
        public static int styleablew2 = 86;
        public static int styleablew3 = 8;
        public static int styleablew4 = 1;
        /**
         * styleablew5 is 0 by default; w5..z5 and A5..E5 count 0 to 8 for styleablev5. For
         * example, styleableD5 (7) matches styleablev5[7], which is 2130969564, attrD2.
         */
        public static int styleablew5;
        /**
         * styleablew6 is 0 by default; w6..z6 and A6..H6 count 0 to 11 for styleablev6. For
         * example, styleableE6 (8) matches styleablev6[8], which is 2130969276, attrR1.
         */
        public static int styleablew6;
        public static int styleablew7 = 4;
        public static int styleablew8 = 10;
        public static int styleablew9 = 45;
        public static int styleablewa = 29;
        public static int styleablex = 22;
        public static int styleablex0 = 6;
        public static int styleablex1 = 35;
        public static int styleablex2 = 87;
        public static int styleablex3 = 9;
        public static int styleablex4 = 2;
        public static int styleablex5 = 1;
        public static int styleablex6 = 1;
        public static int styleablex7 = 5;
        public static int styleablex8 = 11;
        public static int styleablex9 = 46;
        public static int styleabley = 23;
        public static int styleabley0 = 7;
        public static int styleabley1 = 36;
        public static int styleabley2 = 88;
        public static int styleabley3 = 10;
        public static int styleabley5 = 2;
        public static int styleabley6 = 2;
        public static int styleabley7 = 6;
        public static int styleabley8 = 12;
        public static int styleabley9 = 47;
        /**
         * styleableya is 0 by default; ya, za and Aa..Ca count 0 to 4 for styleablexa. For
         * example, styleableAa (2) matches styleablexa[2], which is attrv2.
         */
        public static int styleableya;
        public static int styleablez = 24;
        public static int styleablez0 = 8;
        public static int styleablez1 = 37;
        public static int styleablez2 = 89;
        public static int styleablez3 = 11;
        /**
         * styleablez4 is 0 by default; z4 and A4..H4 count 0 to 8 for styleabley4. For example,
         * styleableG4 (7) matches styleabley4[7], which is 2130969436, attro2.
         */
        public static int styleablez4;
        public static int styleablez5 = 3;
        public static int styleablez6 = 3;
        public static int styleablez7 = 7;
        public static int styleablez8 = 13;
        public static int styleablez9 = 48;
        public static int styleableza = 1;
        /**
         * styleablea holds 29 ids in ascending order, and 27 of them equal Attributes fields; only
         * 2130968872 and 2130968876 have none. The array is built once, when Styleables is
         * initialized, and any element written through this public field is seen by every reader.
         * Reading styleablea[29] or beyond throws ArrayIndexOutOfBoundsException.
         */
        public static int[] styleablea = {2130968649, 2130968656, 2130968657, 2130968871, 2130968872, 2130968873,
                2130968874, 2130968875, 2130968876, 2130968916, 2130968939, 2130968941, 2130968976, 2130969134,
                2130969142, 2130969180, 2130969181, 2130969186, 2130969214, 2130969244, 2130969378, 2130969497,
                2130969559, 2130969566, 2130969567, 2130969785, 2130969789, 2130969926, 2130969939};
        /**
         * styleableE has one element, a value far below any Attributes id; the same value opens
         * styleableI4 and styleableF5.
         */
        public static int[] styleableE = {16842931};
        /**
         * styleableG has one element, which also appears as styleableC8[3].
         */
        public static int[] styleableG = {16843071};
        /**
         * styleableI is a non-null array of length 0. A loop over it runs no iterations, and any
         * index, even 0, throws ArrayIndexOutOfBoundsException. It is the only array here with no
         * run of count fields starting at 0.
         */
        public static int[] styleableI = new int[0];
        /**
         * styleableJ has six ids, each of them an Attributes field: attrQ, attrR, attrq0, attrw1,
         * attrn3 and attre4.
         */
        public static int[] styleableJ = {2130968649, 2130968656, 2130968808, 2130969134, 2130969789, 2130969939};
        /**
         * styleableQ pairs attri1 and attrH1, two ids about 200 apart.
         */
        public static int[] styleableQ = {2130969021, 2130969225};
        /**
         * styleableT opens with one small value and then holds seven large ones. Of these, attri0,
         * attrc2, attrd2, attrq2 and attrY2 have fields here, while 2130968718 and 2130969668 do
         * not.
         */
        public static int[] styleableT = {16842994, 2130968718, 2130968719, 2130969367, 2130969368, 2130969487,
                2130969668, 2130969672};
        /**
         * styleablec0 holds three small values, the first shared with styleableDa and styleableF5,
         * then attrf1, attrj1 and three ids with no field here.
         */
        public static int[] styleablec0 = {16842964, 16843919, 16844096, 2130968976, 2130969023, 2130969356,
                2130969357, 2130969774};
        /**
         * styleablel0 holds one small value, then attre3, then 2130969921 and 2130969922, which
         * have no field here.
         */
        public static int[] styleablel0 = {16843033, 2130969693, 2130969921, 2130969922};
        /**
         * styleableq0 has 22 elements; 2130968643 to 2130968647 and 2130968956 to 2130968964,
         * except 2130968960, have no Attributes field. Its last element, 2130969890, also ends
         * styleablel8.
         */
        public static int[] styleableq0 = {16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647,
                2130968956, 2130968957, 2130968958, 2130968959, 2130968961, 2130968962, 2130968963, 2130968964,
                2130968981, 2130969069, 2130969112, 2130969121, 2130969271, 2130969359, 2130969833, 2130969890};
        /**
         * styleableN0 has 127 elements, two small values and then 125 ids, and its valid indices
         * run 0 to 126. It starts with attra to attrm at positions 2 to 14, skips attrn, and ends
         * with attrl4 to attru4 at positions 117 to 126.
         */
        public static int[] styleableN0 = {16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
                2130968593, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968612, 2130968613, 2130968617, 2130968618, 2130968619, 2130968620,
                2130968621, 2130968641, 2130968691, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
                2130968720, 2130968721, 2130968748, 2130968758, 2130968821, 2130968822, 2130968823, 2130968825,
                2130968826, 2130968827, 2130968828, 2130968845, 2130968847, 2130968857, 2130968887, 2130968936,
                2130968937, 2130968938, 2130968943, 2130968950, 2130968968, 2130968969, 2130968973, 2130968974,
                2130968975, 2130969180, 2130969206, 2130969363, 2130969364, 2130969365, 2130969366, 2130969369,
                2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
                2130969531, 2130969532, 2130969533, 2130969558, 2130969560, 2130969579, 2130969582, 2130969583,
                2130969584, 2130969619, 2130969620, 2130969621, 2130969622, 2130969684, 2130969685, 2130969797,
                2130969856, 2130969858, 2130969859, 2130969860, 2130969862, 2130969863, 2130969864, 2130969865,
                2130969877, 2130969878, 2130969981, 2130969982, 2130969984, 2130969985, 2130970044, 2130970066,
                2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074,
                2130970075};
        /**
         * styleablel3 holds a single id, attrM.
         */
        public static int[] styleablel3 = {2130968623};
        /**
         * styleablen3 has 23 ascending ids, including attrk1 to attrq1 as seven consecutive values
         * at positions 4 to 10, and ending with attrf4.
         */
        public static int[] styleablen3 = {2130968812, 2130968813, 2130968814, 2130968884, 2130969025, 2130969026,
                2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969039, 2130969123,
                2130969432, 2130969613, 2130969615, 2130969775, 2130969926, 2130969928, 2130969929, 2130969936,
                2130969980};
        /**
         * styleableL3 holds one small value, then 2130968716 (no field here), then attrl0 and
         * attrm0.
         */
        public static int[] styleableL3 = {16843015, 2130968716, 2130968722, 2130968723};
        /**
         * styleableQ3 pairs attrP1 and attrh3.
         */
        public static int[] styleableQ3 = {2130969266, 2130969773};
        /**
         * styleableT3 has eight ids, every one an Attributes field, listed in ascending order.
         */
        public static int[] styleableT3 = {2130968636, 2130968637, 2130968670, 2130968820, 2130968960, 2130969126,
                2130969683, 2130969904};
        /**
         * styleablec4 has 17 elements: one small value (also first in styleableQ4 and
         * styleableC8), then attrT, attrU, attrZ, attrf1 and others, ending with attrj4.
         * 2130969629 and 2130969632 here also appear in styleableF5 and styleableC8.
         */
        public static int[] styleablec4 = {16842766, 2130968658, 2130968659, 2130968690, 2130968976, 2130968994,
                2130969045, 2130969046, 2130969141, 2130969185, 2130969430, 2130969565, 2130969602, 2130969629,
                2130969632, 2130969664, 2130970034};
        /**
         * styleableu4 holds two small values and then attrs1.
         */
        public static int[] styleableu4 = {16843017, 16843264, 2130969124};
        /**
         * styleabley4 has nine elements; five small values come first, followed by attrU0, attrW0,
         * attro2 and attrW2.
         */
        public static int[] styleabley4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968941, 2130968947,
                2130969436, 2130969662};
        /**
         * styleableI4 holds four small values only, with no Attributes id; its first equals the
         * single element of styleableE.
         */
        public static int[] styleableI4 = {16842931, 16842996, 16842997, 16843137};
        /**
         * styleableN4 holds two consecutive small values, 16843436 and 16843437.
         */
        public static int[] styleableN4 = {16843436, 16843437};
        /**
         * styleableQ4 holds six small values. styleableX4 contains five of them, all except
         * 16843232.
         */
        public static int[] styleableQ4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * styleableX4 has 23 elements: thirteen small values, then ten ids starting with attrn,
         * attrF and attrG and including attrV2.
         */
        public static int[] styleableX4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616,
                2130968625, 2130968870, 2130969192, 2130969193, 2130969505, 2130969660, 2130969987};
        /**
         * styleablev5 has nine elements: one small value also found in styleableN0, six
         * consecutive small values from 16843052 to 16843057, then attrD2 and 2130969779.
         */
        public static int[] styleablev5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969564, 2130969779};
        /**
         * styleableF5 has 35 elements: four small values, then ids including attrf1, attrv1,
         * attrK1, attrL1, attrN1, attrO1 and attrp2. The run 2130969247 to 2130969254 has no
         * fields here.
         */
        public static int[] styleableF5 = {16842931, 16842964, 16842973, 16843039, 2130968693, 2130968944,
                2130968945, 2130968966, 2130968976, 2130969133, 2130969233, 2130969236, 2130969238, 2130969239,
                2130969240, 2130969242, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969258, 2130969261, 2130969263, 2130969437, 2130969629, 2130969632,
                2130969780, 2130969781, 2130969782, 2130969783, 2130969991};
        /**
         * styleablep6 holds two small values and then attru2; its first value also appears in
         * styleablel7.
         */
        public static int[] styleablep6 = {16843126, 16843465, 2130969516};
        /**
         * styleablet6 holds attrg3 alone.
         */
        public static int[] styleablet6 = {2130969767};
        /**
         * styleablev6 has twelve elements: three small values, five consecutive ids from
         * 2130969047 to 2130969051 with no fields here, then attrR1, attrN2, attrZ2 and attrf3.
         */
        public static int[] styleablev6 = {16842948, 16842987, 16842993, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969051, 2130969276, 2130969594, 2130969682, 2130969759};
        /**
         * styleableI6 holds attrI1 alone.
         */
        public static int[] styleableI6 = {2130969226};
        /**
         * styleableK6 has 17 elements; after four small values, all thirteen large ids match
         * Attributes fields, from attrp0 to attrk4.
         */
        public static int[] styleableK6 = {16842970, 16843039, 16843296, 16843364, 2130968801, 2130968861,
                2130968926, 2130969128, 2130969194, 2130969273, 2130969575, 2130969576, 2130969617, 2130969618,
                2130969784, 2130969793, 2130970050};
        /**
         * styleablec7 has eight elements: one small value, three ids with no field here
         * (2130968615, 2130968630, 2130968655), then attrT, attrU, attrf1 and attrm2.
         */
        public static int[] styleablec7 = {16843039, 2130968615, 2130968630, 2130968655, 2130968658, 2130968659,
                2130968976, 2130969426};
        /**
         * styleablel7 holds four small values and then attrB2.
         */
        public static int[] styleablel7 = {16842930, 16843126, 16843131, 16843362, 2130969559};
        /**
         * styleabler7 has 14 elements: three small values, then attrX2, attrd3, attrp3, attrq3,
         * attrs3 and attrU3, then 2130969911 and 2130969912, then attri4, and finally 2130970004
         * and 2130970005.
         */
        public static int[] styleabler7 = {16843044, 16843045, 16843074, 2130969666, 2130969686, 2130969795,
                2130969796, 2130969798, 2130969910, 2130969911, 2130969912, 2130969997, 2130970004, 2130970005};
        /**
         * styleableG7 holds three small values; the first also opens styleableX4, and the second
         * also opens styleableT.
         */
        public static int[] styleableG7 = {16842754, 16842994, 16843087};
        /**
         * styleableK7 has 26 ascending ids, from 2130969799 to 2130969826.
         */
        public static int[] styleableK7 = {2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
                2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812,
                2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
                2130969822, 2130969824, 2130969825, 2130969826};
        /**
         * styleablel8 has 16 elements: twelve small values, then 2130969112, 2130969121, attrJ3
         * and 2130969890.
         */
        public static int[] styleablel8 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969112, 2130969121, 2130969833, 2130969890};
        /**
         * styleableC8 has 67 elements in ascending order: seven small values, then runs of nearby
         * ids such as 2130968697 to 2130968707. attrL0, attrM0, attrN0, attrO0, attrg1, attrh1,
         * attry1, attrz1 and attrA1 are among them.
         */
        public static int[] styleableC8 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
                2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704,
                2130968705, 2130968706, 2130968707, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904,
                2130968905, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130969013,
                2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969024, 2130969136,
                2130969137, 2130969138, 2130969139, 2130969144, 2130969145, 2130969146, 2130969147, 2130969534,
                2130969535, 2130969536, 2130969537, 2130969538, 2130969549, 2130969550, 2130969551, 2130969561,
                2130969562, 2130969563, 2130969629, 2130969632, 2130969762, 2130969763, 2130969764, 2130969765,
                2130969766, 2130969790, 2130969791, 2130969792};
        /**
         * styleableS9 has 30 elements: two small values, then attrr0, attrs0, the run 2130968871
         * to 2130968876, and ending with attrc4 and attrd4.
         */
        public static int[] styleableS9 = {16842927, 16843072, 2130968717, 2130968809, 2130968810, 2130968871,
                2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130969378, 2130969380, 2130969427,
                2130969437, 2130969494, 2130969495, 2130969559, 2130969785, 2130969787, 2130969788, 2130969926,
                2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969937, 2130969938};
        /**
         * styleablexa holds two small values, then attrv2, attrw2 and attrS3.
         */
        public static int[] styleablexa = {16842752, 16842970, 2130969521, 2130969526, 2130969902};
        /**
         * styleableDa holds one small value, then attrT and attrU, the same two ids as
         * styleablec4[1] and styleablec4[2].
         */
        public static int[] styleableDa = {16842964, 2130968658, 2130968659};
        /**
         * styleableHa holds three small values and no Attributes id; the last two are consecutive.
         */
        public static int[] styleableHa = {16842960, 16842994, 16842995};
        /**
         * styleableLa has 31 elements, equal to attrv4 through attrZ4 in order, so element i is
         * 2130970080 + i, and its last valid index is 30.
         */
        public static int[] styleableLa = {2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085,
                2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093,
                2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101,
                2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109,
                2130970110};
        /**
         * The private class constructor.
         */
        private Styleables() {

        }
    }
}
