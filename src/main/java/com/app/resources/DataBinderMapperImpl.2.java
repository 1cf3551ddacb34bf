package com.app.resources;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/*
 * Static lookup table that maps each resource identifier constant to a small
 * sequential index used by the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 325 equals the number of put calls in the static block, so the backing
   * arrays are sized once and never grow while the table is filled. If entries are added or
   * removed, this number should follow the count. A wrong value still works, since SparseIntArray
   * grows as needed, but it may reallocate during class initialization.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(325);

  static {
    // Values start at 1, not 0, because SparseIntArray.get(int) returns 0 for a key that is
    // absent. Keeping 0 out of the table means a result of 0 can only mean "not mapped", never a
    // real index.
    layoutIdMap.put(ResourceIds.Colors.C, 1);
    layoutIdMap.put(ResourceIds.Colors.D, 2);
    layoutIdMap.put(ResourceIds.Colors.E, 3);
    layoutIdMap.put(ResourceIds.Colors.F, 4);
    layoutIdMap.put(ResourceIds.Colors.G, 5);
    layoutIdMap.put(ResourceIds.Colors.H, 6);
    layoutIdMap.put(ResourceIds.Colors.I, 7);
    layoutIdMap.put(ResourceIds.Colors.J, 8);
    layoutIdMap.put(ResourceIds.Colors.K, 9);
    layoutIdMap.put(ResourceIds.Colors.L, 10);
    layoutIdMap.put(ResourceIds.Colors.M, 11);
    layoutIdMap.put(ResourceIds.Colors.N, 12);
    layoutIdMap.put(ResourceIds.Colors.O, 13);
    layoutIdMap.put(ResourceIds.Colors.Q, 14);
    layoutIdMap.put(ResourceIds.Colors.R, 15);
    layoutIdMap.put(ResourceIds.Colors.S, 16);
    layoutIdMap.put(ResourceIds.Colors.T, 17);
    layoutIdMap.put(ResourceIds.Colors.U, 18);
    layoutIdMap.put(ResourceIds.Colors.V, 19);
    layoutIdMap.put(ResourceIds.Colors.W, 20);
    layoutIdMap.put(ResourceIds.Colors.X, 21);
    layoutIdMap.put(ResourceIds.Colors.Y, 22);
    layoutIdMap.put(ResourceIds.Colors.Z, 23);
    // Order matters only for the numbering. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the listing order here has no effect on lookups. A put whose key is lower
    // than keys already stored shifts the existing entries to make room. Ascending constants
    // simply append. Either way this cost is paid once, during initialization.
    layoutIdMap.put(ResourceIds.Colors.a0, 24);
    layoutIdMap.put(ResourceIds.Colors.b0, 25);
    layoutIdMap.put(ResourceIds.Colors.c0, 26);
    layoutIdMap.put(ResourceIds.Colors.d0, 27);
    layoutIdMap.put(ResourceIds.Colors.e0, 28);
    layoutIdMap.put(ResourceIds.Colors.f0, 29);
    layoutIdMap.put(ResourceIds.Colors.g0, 30);
    layoutIdMap.put(ResourceIds.Colors.h0, 31);
    layoutIdMap.put(ResourceIds.Colors.i0, 32);
    layoutIdMap.put(ResourceIds.Colors.j0, 33);
    layoutIdMap.put(ResourceIds.Colors.k0, 34);
    layoutIdMap.put(ResourceIds.Colors.l0, 35);
    layoutIdMap.put(ResourceIds.Colors.m0, 36);
    layoutIdMap.put(ResourceIds.Colors.n0, 37);
    layoutIdMap.put(ResourceIds.Colors.o0, 38);
    layoutIdMap.put(ResourceIds.Colors.p0, 39);
    layoutIdMap.put(ResourceIds.Colors.q0, 40);
    layoutIdMap.put(ResourceIds.Colors.s0, 41);
    layoutIdMap.put(ResourceIds.Colors.t0, 42);
    layoutIdMap.put(ResourceIds.Colors.u0, 43);
    layoutIdMap.put(ResourceIds.Colors.v0, 44);
    layoutIdMap.put(ResourceIds.Colors.w0, 45);
    layoutIdMap.put(ResourceIds.Colors.x0, 46);
    layoutIdMap.put(ResourceIds.Colors.y0, 47);
    layoutIdMap.put(ResourceIds.Colors.z0, 48);
    layoutIdMap.put(ResourceIds.Colors.A0, 49);
    layoutIdMap.put(ResourceIds.Colors.B0, 50);
    layoutIdMap.put(ResourceIds.Colors.D0, 51);
    layoutIdMap.put(ResourceIds.Colors.E0, 52);
    layoutIdMap.put(ResourceIds.Colors.F0, 53);
    layoutIdMap.put(ResourceIds.Colors.G0, 54);
    layoutIdMap.put(ResourceIds.Colors.H0, 55);
    layoutIdMap.put(ResourceIds.Colors.I0, 56);
    layoutIdMap.put(ResourceIds.Colors.J0, 57);
    layoutIdMap.put(ResourceIds.Colors.K0, 58);
    layoutIdMap.put(ResourceIds.Colors.L0, 59);
    layoutIdMap.put(ResourceIds.Colors.M0, 60);
    layoutIdMap.put(ResourceIds.Colors.N0, 61);
    layoutIdMap.put(ResourceIds.Colors.O0, 62);
    layoutIdMap.put(ResourceIds.Colors.P0, 63);
    layoutIdMap.put(ResourceIds.Colors.Q0, 64);
    layoutIdMap.put(ResourceIds.Colors.R0, 65);
    layoutIdMap.put(ResourceIds.Colors.S0, 66);
    layoutIdMap.put(ResourceIds.Colors.T0, 67);
    layoutIdMap.put(ResourceIds.Colors.U0, 68);
    layoutIdMap.put(ResourceIds.Colors.V0, 69);
    layoutIdMap.put(ResourceIds.Colors.W0, 70);
    layoutIdMap.put(ResourceIds.Colors.X0, 71);
    layoutIdMap.put(ResourceIds.Colors.Y0, 72);
    layoutIdMap.put(ResourceIds.Colors.Z0, 73);
    layoutIdMap.put(ResourceIds.Colors.a1, 74);
    layoutIdMap.put(ResourceIds.Colors.b1, 75);
    layoutIdMap.put(ResourceIds.Colors.c1, 76);
    layoutIdMap.put(ResourceIds.Colors.d1, 77);
    layoutIdMap.put(ResourceIds.Colors.e1, 78);
    layoutIdMap.put(ResourceIds.Colors.g1, 79);
    layoutIdMap.put(ResourceIds.Colors.h1, 80);
    layoutIdMap.put(ResourceIds.Colors.i1, 81);
    layoutIdMap.put(ResourceIds.Colors.j1, 82);
    layoutIdMap.put(ResourceIds.Colors.k1, 83);
    layoutIdMap.put(ResourceIds.Colors.l1, 84);
    layoutIdMap.put(ResourceIds.Colors.m1, 85);
    layoutIdMap.put(ResourceIds.Colors.n1, 86);
    layoutIdMap.put(ResourceIds.Colors.o1, 87);
    layoutIdMap.put(ResourceIds.Colors.p1, 88);
    layoutIdMap.put(ResourceIds.Colors.q1, 89);
    layoutIdMap.put(ResourceIds.Colors.r1, 90);
    layoutIdMap.put(ResourceIds.Colors.s1, 91);
    layoutIdMap.put(ResourceIds.Colors.u1, 92);
    layoutIdMap.put(ResourceIds.Colors.v1, 93);
    layoutIdMap.put(ResourceIds.Colors.w1, 94);
    layoutIdMap.put(ResourceIds.Colors.x1, 95);
    layoutIdMap.put(ResourceIds.Colors.y1, 96);
    layoutIdMap.put(ResourceIds.Colors.z1, 97);
    layoutIdMap.put(ResourceIds.Colors.A1, 98);
    layoutIdMap.put(ResourceIds.Colors.B1, 99);
    // Example: this line maps Colors.E1 to 100. A later get(ResourceIds.Colors.E1) returns 100,
    // while a get on any constant not listed in this block returns 0.
    layoutIdMap.put(ResourceIds.Colors.E1, 100);
    layoutIdMap.put(ResourceIds.Colors.F1, 101);
    layoutIdMap.put(ResourceIds.Colors.G1, 102);
    layoutIdMap.put(ResourceIds.Colors.H1, 103);
    layoutIdMap.put(ResourceIds.Colors.I1, 104);
    layoutIdMap.put(ResourceIds.Colors.J1, 105);
    layoutIdMap.put(ResourceIds.Colors.K1, 106);
    layoutIdMap.put(ResourceIds.Colors.L1, 107);
    layoutIdMap.put(ResourceIds.Colors.M1, 108);
    layoutIdMap.put(ResourceIds.Colors.N1, 109);
    layoutIdMap.put(ResourceIds.Colors.O1, 110);
    layoutIdMap.put(ResourceIds.Colors.P1, 111);
    layoutIdMap.put(ResourceIds.Colors.Q1, 112);
    layoutIdMap.put(ResourceIds.Colors.R1, 113);
    layoutIdMap.put(ResourceIds.Colors.S1, 114);
    layoutIdMap.put(ResourceIds.Colors.T1, 115);
    layoutIdMap.put(ResourceIds.Colors.U1, 116);
    layoutIdMap.put(ResourceIds.Colors.V1, 117);
    layoutIdMap.put(ResourceIds.Colors.W1, 118);
    layoutIdMap.put(ResourceIds.Colors.X1, 119);
    layoutIdMap.put(ResourceIds.Colors.Y1, 120);
    layoutIdMap.put(ResourceIds.Colors.Z1, 121);
    layoutIdMap.put(ResourceIds.Colors.a2, 122);
    layoutIdMap.put(ResourceIds.Colors.b2, 123);
    layoutIdMap.put(ResourceIds.Colors.c2, 124);
    layoutIdMap.put(ResourceIds.Colors.d2, 125);
    layoutIdMap.put(ResourceIds.Colors.e2, 126);
    layoutIdMap.put(ResourceIds.Colors.f2, 127);
    layoutIdMap.put(ResourceIds.Colors.g2, 128);
    layoutIdMap.put(ResourceIds.Colors.h2, 129);
    layoutIdMap.put(ResourceIds.Colors.i2, 130);
    layoutIdMap.put(ResourceIds.Colors.j2, 131);
    layoutIdMap.put(ResourceIds.Colors.k2, 132);
    layoutIdMap.put(ResourceIds.Colors.l2, 133);
    layoutIdMap.put(ResourceIds.Colors.m2, 134);
    layoutIdMap.put(ResourceIds.Colors.n2, 135);
    layoutIdMap.put(ResourceIds.Colors.o2, 136);
    layoutIdMap.put(ResourceIds.Colors.p2, 137);
    layoutIdMap.put(ResourceIds.Colors.q2, 138);
    layoutIdMap.put(ResourceIds.Colors.r2, 139);
    layoutIdMap.put(ResourceIds.Colors.s2, 140);
    layoutIdMap.put(ResourceIds.Colors.t2, 141);
    layoutIdMap.put(ResourceIds.Colors.u2, 142);
    layoutIdMap.put(ResourceIds.Colors.v2, 143);
    layoutIdMap.put(ResourceIds.Colors.w2, 144);
    layoutIdMap.put(ResourceIds.Colors.x2, 145);
    layoutIdMap.put(ResourceIds.Colors.A2, 146);
    layoutIdMap.put(ResourceIds.Colors.B2, 147);
    layoutIdMap.put(ResourceIds.Colors.C2, 148);
    layoutIdMap.put(ResourceIds.Colors.D2, 149);
    layoutIdMap.put(ResourceIds.Colors.E2, 150);
    layoutIdMap.put(ResourceIds.Colors.F2, 151);
    layoutIdMap.put(ResourceIds.Colors.G2, 152);
    layoutIdMap.put(ResourceIds.Colors.H2, 153);
    layoutIdMap.put(ResourceIds.Colors.I2, 154);
    layoutIdMap.put(ResourceIds.Colors.J2, 155);
    layoutIdMap.put(ResourceIds.Colors.K2, 156);
    layoutIdMap.put(ResourceIds.Colors.L2, 157);
    layoutIdMap.put(ResourceIds.Colors.M2, 158);
    layoutIdMap.put(ResourceIds.Colors.N2, 159);
    layoutIdMap.put(ResourceIds.Colors.P2, 160);
    layoutIdMap.put(ResourceIds.Colors.Q2, 161);
    layoutIdMap.put(ResourceIds.Colors.R2, 162);
    layoutIdMap.put(ResourceIds.Colors.S2, 163);
    layoutIdMap.put(ResourceIds.Colors.T2, 164);
    layoutIdMap.put(ResourceIds.Colors.U2, 165);
    layoutIdMap.put(ResourceIds.Colors.V2, 166);
    layoutIdMap.put(ResourceIds.Colors.W2, 167);
    layoutIdMap.put(ResourceIds.Colors.X2, 168);
    layoutIdMap.put(ResourceIds.Colors.Y2, 169);
    layoutIdMap.put(ResourceIds.Colors.Z2, 170);
    layoutIdMap.put(ResourceIds.Colors.a3, 171);
    layoutIdMap.put(ResourceIds.Colors.b3, 172);
    layoutIdMap.put(ResourceIds.Colors.c3, 173);
    layoutIdMap.put(ResourceIds.Colors.d3, 174);
    layoutIdMap.put(ResourceIds.Colors.e3, 175);
    layoutIdMap.put(ResourceIds.Colors.f3, 176);
    layoutIdMap.put(ResourceIds.Colors.g3, 177);
    layoutIdMap.put(ResourceIds.Colors.h3, 178);
    layoutIdMap.put(ResourceIds.Colors.i3, 179);
    layoutIdMap.put(ResourceIds.Colors.j3, 180);
    layoutIdMap.put(ResourceIds.Colors.k3, 181);
    layoutIdMap.put(ResourceIds.Colors.l3, 182);
    layoutIdMap.put(ResourceIds.Colors.m3, 183);
    layoutIdMap.put(ResourceIds.Colors.n3, 184);
    layoutIdMap.put(ResourceIds.Colors.o3, 185);
    layoutIdMap.put(ResourceIds.Colors.p3, 186);
    layoutIdMap.put(ResourceIds.Colors.q3, 187);
    layoutIdMap.put(ResourceIds.Colors.r3, 188);
    layoutIdMap.put(ResourceIds.Colors.s3, 189);
    layoutIdMap.put(ResourceIds.Colors.t3, 190);
    layoutIdMap.put(ResourceIds.Colors.u3, 191);
    layoutIdMap.put(ResourceIds.Colors.v3, 192);
    layoutIdMap.put(ResourceIds.Colors.w3, 193);
    layoutIdMap.put(ResourceIds.Colors.x3, 194);
    layoutIdMap.put(ResourceIds.Colors.y3, 195);
    layoutIdMap.put(ResourceIds.Colors.B3, 196);
    layoutIdMap.put(ResourceIds.Colors.C3, 197);
    layoutIdMap.put(ResourceIds.Colors.D3, 198);
    layoutIdMap.put(ResourceIds.Colors.E3, 199);
    layoutIdMap.put(ResourceIds.Colors.F3, 200);
    layoutIdMap.put(ResourceIds.Colors.G3, 201);
    layoutIdMap.put(ResourceIds.Colors.H3, 202);
    layoutIdMap.put(ResourceIds.Colors.I3, 203);
    layoutIdMap.put(ResourceIds.Colors.J3, 204);
    layoutIdMap.put(ResourceIds.Colors.K3, 205);
    layoutIdMap.put(ResourceIds.Colors.L3, 206);
    layoutIdMap.put(ResourceIds.Colors.O3, 207);
    // Index 207 (O3) is followed directly by 208 (W4). Several constants between those two names
    // are not listed, but the index sequence stays contiguous across that gap. Only constants that
    // appear in this block are mapped, whatever their neighbours in ResourceIds.Colors.
    layoutIdMap.put(ResourceIds.Colors.W4, 208);
    layoutIdMap.put(ResourceIds.Colors.b5, 209);
    layoutIdMap.put(ResourceIds.Colors.s5, 210);
    layoutIdMap.put(ResourceIds.Colors.O5, 211);
    layoutIdMap.put(ResourceIds.Colors.P5, 212);
    layoutIdMap.put(ResourceIds.Colors.V5, 213);
    layoutIdMap.put(ResourceIds.Colors.Y5, 214);
    layoutIdMap.put(ResourceIds.Colors.Z5, 215);
    layoutIdMap.put(ResourceIds.Colors.a6, 216);
    layoutIdMap.put(ResourceIds.Colors.b6, 217);
    layoutIdMap.put(ResourceIds.Colors.m6, 218);
    layoutIdMap.put(ResourceIds.Colors.n6, 219);
    layoutIdMap.put(ResourceIds.Colors.o6, 220);
    layoutIdMap.put(ResourceIds.Colors.r6, 221);
    layoutIdMap.put(ResourceIds.Colors.z6, 222);
    layoutIdMap.put(ResourceIds.Colors.A6, 223);
    layoutIdMap.put(ResourceIds.Colors.L6, 224);
    layoutIdMap.put(ResourceIds.Colors.Y6, 225);
    layoutIdMap.put(ResourceIds.Colors.Z6, 226);
    layoutIdMap.put(ResourceIds.Colors.a7, 227);
    layoutIdMap.put(ResourceIds.Colors.b7, 228);
    layoutIdMap.put(ResourceIds.Colors.c7, 229);
    layoutIdMap.put(ResourceIds.Colors.d7, 230);
    layoutIdMap.put(ResourceIds.Colors.e7, 231);
    layoutIdMap.put(ResourceIds.Colors.f7, 232);
    layoutIdMap.put(ResourceIds.Colors.g7, 233);
    layoutIdMap.put(ResourceIds.Colors.h7, 234);
    layoutIdMap.put(ResourceIds.Colors.i7, 235);
    layoutIdMap.put(ResourceIds.Colors.j7, 236);
    layoutIdMap.put(ResourceIds.Colors.k7, 237);
    layoutIdMap.put(ResourceIds.Colors.l7, 238);
    layoutIdMap.put(ResourceIds.Colors.m7, 239);
    layoutIdMap.put(ResourceIds.Colors.n7, 240);
    layoutIdMap.put(ResourceIds.Colors.o7, 241);
    layoutIdMap.put(ResourceIds.Colors.p7, 242);
    layoutIdMap.put(ResourceIds.Colors.q7, 243);
    layoutIdMap.put(ResourceIds.Colors.r7, 244);
    layoutIdMap.put(ResourceIds.Colors.s7, 245);
    layoutIdMap.put(ResourceIds.Colors.t7, 246);
    layoutIdMap.put(ResourceIds.Colors.u7, 247);
    layoutIdMap.put(ResourceIds.Colors.v7, 248);
    layoutIdMap.put(ResourceIds.Colors.w7, 249);
    layoutIdMap.put(ResourceIds.Colors.x7, 250);
    layoutIdMap.put(ResourceIds.Colors.y7, 251);
    layoutIdMap.put(ResourceIds.Colors.z7, 252);
    layoutIdMap.put(ResourceIds.Colors.A7, 253);
    layoutIdMap.put(ResourceIds.Colors.B7, 254);
    layoutIdMap.put(ResourceIds.Colors.C7, 255);
    layoutIdMap.put(ResourceIds.Colors.D7, 256);
    layoutIdMap.put(ResourceIds.Colors.E7, 257);
    layoutIdMap.put(ResourceIds.Colors.F7, 258);
    layoutIdMap.put(ResourceIds.Colors.G7, 259);
    layoutIdMap.put(ResourceIds.Colors.H7, 260);
    layoutIdMap.put(ResourceIds.Colors.I7, 261);
    layoutIdMap.put(ResourceIds.Colors.J7, 262);
    layoutIdMap.put(ResourceIds.Colors.K7, 263);
    layoutIdMap.put(ResourceIds.Colors.L7, 264);
    layoutIdMap.put(ResourceIds.Colors.M7, 265);
    layoutIdMap.put(ResourceIds.Colors.N7, 266);
    layoutIdMap.put(ResourceIds.Colors.O7, 267);
    layoutIdMap.put(ResourceIds.Colors.P7, 268);
    layoutIdMap.put(ResourceIds.Colors.Q7, 269);
    layoutIdMap.put(ResourceIds.Colors.R7, 270);
    layoutIdMap.put(ResourceIds.Colors.S7, 271);
    layoutIdMap.put(ResourceIds.Colors.T7, 272);
    layoutIdMap.put(ResourceIds.Colors.U7, 273);
    layoutIdMap.put(ResourceIds.Colors.V7, 274);
    layoutIdMap.put(ResourceIds.Colors.Y7, 275);
    layoutIdMap.put(ResourceIds.Colors.d8, 276);
    layoutIdMap.put(ResourceIds.Colors.e8, 277);
    layoutIdMap.put(ResourceIds.Colors.g8, 278);
    layoutIdMap.put(ResourceIds.Colors.i8, 279);
    layoutIdMap.put(ResourceIds.Colors.y8, 280);
    layoutIdMap.put(ResourceIds.Colors.z8, 281);
    layoutIdMap.put(ResourceIds.Colors.A8, 282);
    layoutIdMap.put(ResourceIds.Colors.B8, 283);
    layoutIdMap.put(ResourceIds.Colors.C8, 284);
    layoutIdMap.put(ResourceIds.Colors.D8, 285);
    layoutIdMap.put(ResourceIds.Colors.Q8, 286);
    layoutIdMap.put(ResourceIds.Colors.R8, 287);
    // Index 288 (ga) follows 287 (R8), again with unlisted names between them. The rule is the
    // same as elsewhere: the index is the position of the line in this block, counting from 1, not
    // anything derived from the constant's name or value.
    layoutIdMap.put(ResourceIds.Colors.ga, 288);
    layoutIdMap.put(ResourceIds.Colors.ya, 289);
    layoutIdMap.put(ResourceIds.Colors.za, 290);
    layoutIdMap.put(ResourceIds.Colors.Aa, 291);
    layoutIdMap.put(ResourceIds.Colors.Ia, 292);
    layoutIdMap.put(ResourceIds.Colors.Ka, 293);
    layoutIdMap.put(ResourceIds.Colors.Ya, 294);
    layoutIdMap.put(ResourceIds.Colors.wb, 295);
    layoutIdMap.put(ResourceIds.Colors.xb, 296);
    layoutIdMap.put(ResourceIds.Colors.yb, 297);
    layoutIdMap.put(ResourceIds.Colors.Ab, 298);
    layoutIdMap.put(ResourceIds.Colors.Bb, 299);
    layoutIdMap.put(ResourceIds.Colors.Cb, 300);
    layoutIdMap.put(ResourceIds.Colors.Mc, 301);
    layoutIdMap.put(ResourceIds.Colors.od, 302);
    layoutIdMap.put(ResourceIds.Colors.pd, 303);
    layoutIdMap.put(ResourceIds.Colors.ye, 304);
    layoutIdMap.put(ResourceIds.Colors.ze, 305);
    layoutIdMap.put(ResourceIds.Colors.Ae, 306);
    layoutIdMap.put(ResourceIds.Colors.Be, 307);
    layoutIdMap.put(ResourceIds.Colors.Ye, 308);
    layoutIdMap.put(ResourceIds.Colors.Ze, 309);
    layoutIdMap.put(ResourceIds.Colors.af, 310);
    layoutIdMap.put(ResourceIds.Colors.ef, 311);
    layoutIdMap.put(ResourceIds.Colors.Yf, 312);
    layoutIdMap.put(ResourceIds.Colors.Zf, 313);
    layoutIdMap.put(ResourceIds.Colors.ag, 314);
    layoutIdMap.put(ResourceIds.Colors.bg, 315);
    layoutIdMap.put(ResourceIds.Colors.cg, 316);
    layoutIdMap.put(ResourceIds.Colors.dg, 317);
    layoutIdMap.put(ResourceIds.Colors.eg, 318);
    layoutIdMap.put(ResourceIds.Colors.fg, 319);
    layoutIdMap.put(ResourceIds.Colors.gg, 320);
    layoutIdMap.put(ResourceIds.Colors.hg, 321);
    layoutIdMap.put(ResourceIds.Colors.ig, 322);
    layoutIdMap.put(ResourceIds.Colors.Sg, 323);
    layoutIdMap.put(ResourceIds.Colors.Tg, 324);
    // This is the last entry, and its index 325 equals both the entry count and the initial
    // capacity. Indices run from 1 to 325 with no gaps and no repeats, one per line in listing
    // order. A new key should be appended here as 326, with the capacity raised to match.
    // Inserting it earlier would mean renumbering every line below it to keep the sequence
    // contiguous. That would change the index already handed out for those keys.
    layoutIdMap.put(ResourceIds.Colors.Ug, 325);
  }
}
