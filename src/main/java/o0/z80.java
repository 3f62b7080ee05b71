/*
 * Wires together the object graph for one ad request. The constructor takes the two outer
 * components (f, g), the overlay module (c) and the request module (b). It builds a long chain of
 * vo1 providers, each made from providers created earlier, and gathers listener providers into
 * sets with o2_2 builders. The overridden accessors then pull finished objects out of these
 * providers through zzb. k() and l() pass the same ten values to sv0 and nv0. m() and n() assemble
 * a vb0 and an of0 by hand, reading request fields straight from c and b, and n() builds a fresh
 * g6 listener set on every call.
 */
package o0;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Every field is final and is assigned once in the constructor, so the provider graph of an
 * instance never changes after construction; the accessors below only read from it.
 */
public final class z80 extends ub0 {
    /**
     * The outer component passed in as appComponent; the shared executors, the scheduler and the
     * version info providers (q, o, j) are read from it.
     */
    public final m90 f;
    /**
     * The outer module passed in as adsModule; it supplies contexts (f, R) and most of the
     * ready-made listener set providers (q2 through e3) that the builders below merge in.
     */
    public final a90 g;
    /**
     * Created here with the constant 1 and shared by three providers: j (through d80), l0 and n0
     * (both through qd0).
     */
    public final com.google.android.gms.internal.ads.e1_2 a;
    public final com.google.android.gms.internal.ads.c_2 b;
    /**
     * The overlay module, kept so that m() and n() can read its i, j and k fields directly; h, y,
     * z and J0 are also built from it.
     */
    public final yw c;
    public final w4 d;
    public final yx e;
    /**
     * Built from the overlay module and passed into many later factories (i, l, m, A, C, G, H, N,
     * Z, k0, F0, K0, a1, Z0), so it must be assigned before all of them.
     */
    public final vo1<r21> h;
    public final vo1 i;
    public final vo1<mi0<cf0>> j;
    public final vo1<vv> k;
    public final vo1<JSONObject> l;
    public final vo1<wd> m;
    public final vo1<ua0> n;
    public final vo1<ta0> o;
    public final vo1<com.google.android.gms.internal.ads.c2_2> p;
    public final vo1<Set<mi0<cf0>>> q;
    public final vo1<com.google.android.gms.internal.ads.u1_2> r;
    public final vo1<eo0> s;
    public final vo1<mi0<cf0>> t;
    public final vo1<Set<mi0<cf0>>> u;
    public final vo1<ef0> v;
    public final vo1<i2_2> w;
    public final vo1<mi0<ne0>> x;
    public final vo1<y21> y;
    public final vo1<u21> z;
    public final vo1<h31> A;
    public final vo1<View> B;
    public final vo1<com.google.android.gms.internal.ads.b2_2> C;
    public final vo1<mi0<ne0>> D;
    public final vo1<Set<mi0<ne0>>> E;
    public final vo1<lf0> F;
    public final vo1<uo0> G;
    public final vo1<ds0> H;
    public final vo1<mi0<vi>> I;
    public final vo1<mi0<vi>> J;
    public final vo1<mi0<vi>> K;
    public final vo1<Set<mi0<vi>>> L;
    public final vo1<me0> M;
    public final vo1<com.google.android.gms.internal.ads.e2_2> N;
    public final vo1<mi0<bf0>> O;
    public final vo1<mi0<bf0>> P;
    public final vo1<mi0<bf0>> Q;
    public final vo1<mi0<com.google.android.gms.internal.ads.g2_2>> R;
    public final vo1<Set<mi0<com.google.android.gms.internal.ads.g2_2>>> S;
    public final vo1<fg0> T;
    public final vo1<mi0<bf0>> U;
    public final vo1<mi0<bf0>> V;
    public final vo1<Set<mi0<bf0>>> W;
    public final vo1<Set<mi0<bf0>>> X;
    public final vo1<af0> Y;
    public final vo1<si0> Z;
    public final vo1<mi0<si0>> a0;
    public final vo1<Set<mi0<si0>>> b0;
    public final vo1<ri0> c0;
    public final vo1<mi0<pi0>> d0;
    public final vo1<Set<mi0<pi0>>> e0;
    public final vo1<oi0> f0;
    public final vo1<mi0<yf0>> g0;
    public final vo1<mi0<yf0>> h0;
    public final vo1<Set<mi0<yf0>>> i0;
    public final vo1<wf0> j0;
    public final vo1<qc0> k0;
    public final vo1<mi0<pf0>> l0;
    public final vo1<hd0> m0;
    public final vo1<mi0<zzo>> n0;
    public final vo1<mi0<zzo>> o0;
    public final vo1<Set<mi0<zzo>>> p0;
    public final vo1<eg0> q0;
    public final vo1<Set<mi0<VideoController.VideoLifecycleCallbacks>>> r0;
    public final vo1<com.google.android.gms.internal.ads.l2_2> s0;
    public final vo1<mi0<dh0>> t0;
    public final vo1<Set<mi0<dh0>>> u0;
    public final vo1<ch0> v0;
    public final vo1<mi0<ye0>> w0;
    public final vo1<mi0<ye0>> x0;
    public final vo1<Set<mi0<ye0>>> y0;
    public final vo1<ve0> z0;
    public final vo1<mi0<re0>> A0;
    public final vo1<Set<mi0<re0>>> B0;
    public final vo1<we0> C0;
    public final vo1<Set<mi0<pf0>>> D0;
    public final vo1<mi0<pf0>> E0;
    public final vo1<mi0<pf0>> F0;
    public final vo1<mi0<pf0>> G0;
    public final vo1<Set<mi0<pf0>>> H0;
    public final vo1<of0> I0;
    public final vo1<String> J0;
    public final vo1<ie0> K0;
    public final vo1<Set<mi0<sf0>>> L0;
    public final vo1<qf0> M0;
    public final vo1<vj> N0;
    public final vo1<t21> O0;
    public final vo1<vc0> P0;
    public final vo1<gw0> Q0;
    public final vo1 R0;
    public final vo1<tb0> S0;
    public final vo1<Set<mi0<ae>>> T0;
    public final vo1<n20> U0;
    public final vo1<uc0> V0;
    public final vo1<mi0<ae>> W0;
    public final vo1<Set<mi0<ae>>> X0;
    public final vo1<Set<mi0<ae>>> Y0;
    public final vo1<com.google.android.gms.internal.ads.k2_2> Z0;
    public final vo1<i20> a1;
    public final vo1<zzb> b1;
    public final vo1<mi0<zg0>> c1;
    public final vo1<Set<mi0<zg0>>> d1;
    public final vo1<yg0> e1;
    public final vo1<zn0> f1;

    /**
     * The field assignments must follow this order, because every factory receives fields that
     * were assigned earlier, and Java rejects reading a blank final field before it is definitely
     * assigned.
     */
    public z80(m90 appComponent, a90 adsModule, yw overlayModule, com.google.android.gms.internal.ads.c_2 initialRequest) {
        this.f = appComponent;
        this.g = adsModule;
        this.a = new com.google.android.gms.internal.ads.e1_2(1);
        p80 cfModule = new p80(4);
        this.b = initialRequest;
        c = overlayModule;
        d = new w4(1);
        e = new yx(1);
        h = new dd0(overlayModule);
        vo1<Context> contextForI = adsModule.R;
        vo1<mz> mzForI = appComponent.p0;
        // The eo factory shows up with different trailing ints (3, 4, 5, 6, 10, 12–15, 17, 18) and
        // different inputs for different fields, so each int has to stay with the inputs it is
        // paired with here.
        vo1 iFactory = new eo(contextForI, h, mzForI, 17);
        Object uninitialized = lo1.c;
        // Factories are wrapped in lo1 for cached single creation unless they already are.
        i = !(iFactory instanceof lo1) ? new lo1<>(iFactory) : iFactory;
        vo1 jFactory = new d80(this.a, i);
        this.j = !(jFactory instanceof lo1) ? new lo1<>(jFactory) : jFactory;
        vo1<com.google.android.gms.internal.ads.q0_2> q0ForK = appComponent.q0;
        u90 kFactory = new u90(q0ForK, 5);
        // Applies the same lo1-wrapping rule with the test reversed; casting to Object lets
        // instanceof compile against the concrete class u90.
        this.k = (Object) kFactory instanceof lo1 ? (vo1<vv>) (vo1) kFactory : new lo1<>(kFactory);
        vo1 lFactory = new ya0(h, 0);
        l = !(lFactory instanceof lo1) ? new lo1<>(lFactory) : lFactory;
        vo1<zzcgz> versionForM = appComponent.j;
        ee eeForM = kc0.a;
        vo1 mFactory = new wa0(h, versionForM, l, eeForM, 0);
        m = !(mFactory instanceof lo1) ? new lo1<>(mFactory) : mFactory;
        vo1<Context> contextForUa0 = adsModule.f;
        vo1 nFactory = new qq0(contextForUa0, m, 2);
        n = !(nFactory instanceof lo1) ? new lo1<>(nFactory) : nFactory;
        ii0 sourceForO = n41.a;
        vo1 oFactory = new eo(m, this.k, sourceForO, 3);
        this.o = !(oFactory instanceof lo1) ? new lo1<>(oFactory) : oFactory;
        vo1<Executor> executorForP = appComponent.q;
        vo1<k0.c_2> dependencyForP = appComponent.s;
        vo1 pFactory = new bk0(this.k, n, executorForP, this.o, dependencyForP, 1);
        this.p = !(pFactory instanceof lo1) ? new lo1<>(pFactory) : pFactory;
        // This one executor instance is passed to every listener factory below that takes
        // listenerExecutor, so all of those listeners share it.
        i80 listenerExecutor = o41.a;
        vo1 qFactory = new eo(this.p, listenerExecutor, l, 5);
        this.q = !(qFactory instanceof lo1) ? new lo1<>(qFactory) : qFactory;
        // r, s and t form a chain that is not wrapped in lo1: r reads the request module, s wraps
        // r, and t wraps s through cfModule.
        this.r = new hc0(initialRequest);
        this.s = new fo0(this.r);
        t = (vo1<mi0<cf0>>) (vo1) new bb0(cfModule, this.s);
        int setFactoryMarker = to1.c;
        // The two constructor numbers match how many entries go into each list: i gets j and t
        // (2), and j gets q2, r2 and q (3).
        com.google.android.gms.internal.ads.o2_2 cfSetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 3);
        cfSetBuilder.k(adsModule.q2);
        cfSetBuilder.k(adsModule.r2);
        ((List) cfSetBuilder.i).add(this.j);
        ((List) cfSetBuilder.j).add(this.q);
        ((List) cfSetBuilder.i).add(t);
        // u merges both lists into one set provider, which v then consumes through t90.
        this.u = cfSetBuilder.m();
        vo1 vFactory = new t90(this.u, 4);
        v = !(vFactory instanceof lo1) ? new lo1<>(vFactory) : vFactory;
        // w comes from the static wg0.a, wrapped like the others; eight listener providers are
        // built from it (x, J, Q, R, d0, g0, o0, w0).
        vo1 wSource = wg0.a;
        w = !(wSource instanceof lo1) ? new lo1<>(wSource) : wSource;
        vo1<Executor> executorForX = appComponent.q;
        vo1 xFactory = new id0(w, executorForX, 3);
        this.x = !(xFactory instanceof lo1) ? new lo1<>(xFactory) : xFactory;
        y = new gd0(overlayModule);
        z = new fd0(overlayModule);
        vo1<xs0> xs0ForA = appComponent.R;
        vo1<s51> s51ForA = appComponent.S;
        vo1 AFactory = new wa0(xs0ForA, s51ForA, h, z, 28);
        A = !(AFactory instanceof lo1) ? new lo1<>(AFactory) : AFactory;
        B = new ac0(initialRequest);
        vo1<Context> contextForC = adsModule.f;
        vo1<Executor> executorForC = appComponent.q;
        vo1<ScheduledExecutorService> schedulerForC = appComponent.o;
        vo1<r51> r51ForC = adsModule.C1;
        vo1<l_2> l2ForC = appComponent.P;
        vo1<do_> doForC = adsModule.H1;
        vo1<fo> foForC = appComponent.k0;
        vo1<com.google.android.gms.internal.ads.u1_2> rForN = this.r;
        // C needs twelve inputs, among them y, h, A and B, so those four must already exist; later
        // it feeds D, K, V, x0, G0, and n() also reads it.
        vo1 CFactory = new sa0(contextForC, listenerExecutor, executorForC, schedulerForC, y, h, r51ForC, A, B, l2ForC, doForC, foForC, 0);
        C = !(CFactory instanceof lo1) ? new lo1<>(CFactory) : CFactory;
        D = (vo1<mi0<ne0>>) (vo1) new qq0(C, listenerExecutor, 4);
        // Worked count: f(s2) plus the x and D adds put 3 entries in i, and the two k() calls put
        // 2 in j, which matches (3, 2).
        com.google.android.gms.internal.ads.o2_2 ne0SetBuilder = new com.google.android.gms.internal.ads.o2_2(3, 2);
        ne0SetBuilder.f(this.g.s2);
        ne0SetBuilder.k(this.g.t2);
        ne0SetBuilder.k(this.g.u2);
        ((List) ne0SetBuilder.i).add(this.x);
        ((List) ne0SetBuilder.i).add(D);
        E = ne0SetBuilder.m();
        vo1 FFactory = new u90(E, 8);
        F = !(FFactory instanceof lo1) ? new lo1<>(FFactory) : FFactory;
        vo1<Context> contextForG = this.g.f;
        vo1<j31> j31ForG = this.f.j0;
        vo1<zo0> zo0ForG = this.f.T;
        vo1<xs0> xs0ForG = this.f.R;
        vo1 GFactory = new ln0(contextForG, j31ForG, zo0ForG, y, h, xs0ForG, 1);
        G = !(GFactory instanceof lo1) ? new lo1<>(GFactory) : GFactory;
        vo1<Context> contextForH = this.g.f;
        vo1<j31> j31ForH = this.f.j0;
        vo1<xs0> xs0ForH = this.f.R;
        vo1<h51> h51ForH = this.f.p;
        vo1<String> stringForH = this.g.k;
        vo1 HFactory = new gn0(contextForH, j31ForH, y, h, xs0ForH, h51ForH, stringForH, 2);
        H = !(HFactory instanceof lo1) ? new lo1<>(HFactory) : HFactory;
        // G and H are paired with listenerExecutor four times, at eo variants 14, 15, 13 and 12,
        // to produce I, P, t0 and A0.
        vo1 IFactory = new eo(G, listenerExecutor, H, 14);
        I = !(IFactory instanceof lo1) ? new lo1<>(IFactory) : IFactory;
        vo1<Executor> executorForJ = this.f.q;
        vo1 JFactory = new qq0(w, executorForJ, 5);
        J = !(JFactory instanceof lo1) ? new lo1<>(JFactory) : JFactory;
        K = (vo1<mi0<vi>>) (vo1) new g80(C, listenerExecutor, 2);
        // Worked count: f twice plus I, J and K gives 5 in i, and k twice gives 2 in j.
        com.google.android.gms.internal.ads.o2_2 viSetBuilder = new com.google.android.gms.internal.ads.o2_2(5, 2);
        viSetBuilder.f(this.g.v2);
        viSetBuilder.f(this.g.w2);
        viSetBuilder.k(this.g.x2);
        viSetBuilder.k(this.g.y2);
        ((List) viSetBuilder.i).add(I);
        ((List) viSetBuilder.i).add(J);
        ((List) viSetBuilder.i).add(K);
        L = viSetBuilder.m();
        vo1 MFactory = new u90(L, 7);
        M = !(MFactory instanceof lo1) ? new lo1<>(MFactory) : MFactory;
        vo1<Context> contextForN = this.g.f;
        vo1<zzcgz> versionForN = this.f.j;
        vo1 NFactory = new wa0(contextForN, rForN, h, versionForN, 3);
        N = !(NFactory instanceof lo1) ? new lo1<>(NFactory) : NFactory;
        O = (vo1<mi0<bf0>>) (vo1) new cb0(initialRequest, N);
        vo1 PFactory = new eo(G, listenerExecutor, H, 15);
        P = !(PFactory instanceof lo1) ? new lo1<>(PFactory) : PFactory;
        vo1<Executor> executorForQ = this.f.q;
        vo1 QFactory = new g80(w, executorForQ, 4);
        Q = !(QFactory instanceof lo1) ? new lo1<>(QFactory) : QFactory;
        vo1<Executor> executorForR = this.f.q;
        vo1 RFactory = new g80(w, executorForR, 5);
        R = !(RFactory instanceof lo1) ? new lo1<>(RFactory) : RFactory;
        // R joins D2 in this set, and T is then built from S and h; U is in turn built from T, so
        // this set has to be complete before the bf0 set is built.
        com.google.android.gms.internal.ads.o2_2 g2SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        g2SetBuilder.k(this.g.D2);
        ((List) g2SetBuilder.i).add(R);
        S = g2SetBuilder.m();
        vo1 TFactory = new w20(S, h, 4);
        T = !(TFactory instanceof lo1) ? new lo1<>(TFactory) : TFactory;
        U = (vo1<mi0<bf0>>) (vo1) new qq0(T, listenerExecutor, 3);
        V = (vo1<mi0<bf0>>) (vo1) new w20(C, listenerExecutor, 2);
        vo1 WFactory = new eo(this.p, listenerExecutor, l, 4);
        W = !(WFactory instanceof lo1) ? new lo1<>(WFactory) : WFactory;
        // Worked count: two f calls plus O, P, Q, U and V give 7 in i; two k calls plus W give 3
        // in j.
        com.google.android.gms.internal.ads.o2_2 bf0SetBuilder = new com.google.android.gms.internal.ads.o2_2(7, 3);
        bf0SetBuilder.f(this.g.z2);
        bf0SetBuilder.f(this.g.A2);
        bf0SetBuilder.k(this.g.B2);
        bf0SetBuilder.k(this.g.C2);
        ((List) bf0SetBuilder.i).add(O);
        ((List) bf0SetBuilder.i).add(P);
        ((List) bf0SetBuilder.i).add(Q);
        ((List) bf0SetBuilder.i).add(U);
        ((List) bf0SetBuilder.i).add(V);
        ((List) bf0SetBuilder.j).add(W);
        // X feeds Y, and Y is what i() returns and one of the inputs of k0.
        X = bf0SetBuilder.m();
        vo1 YFactory = new ya0(X, 6);
        Y = !(YFactory instanceof lo1) ? new lo1<>(YFactory) : YFactory;
        vo1<s51> s51ForZ = this.f.S;
        vo1 ZFactory = new id0(h, s51ForZ, 5);
        Z = !(ZFactory instanceof lo1) ? new lo1<>(ZFactory) : ZFactory;
        a0 = (vo1<mi0<si0>>) (vo1) new w20(Z, listenerExecutor, 1);
        com.google.android.gms.internal.ads.o2_2 si0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        si0SetBuilder.k(this.g.E2);
        ((List) si0SetBuilder.i).add(a0);
        b0 = si0SetBuilder.m();
        vo1 c0Factory = new t90(b0, 8);
        c0 = !(c0Factory instanceof lo1) ? new lo1<>(c0Factory) : c0Factory;
        vo1<Executor> executorForD0 = this.f.q;
        vo1 d0Factory = new qq0(w, executorForD0, 7);
        d0 = !(d0Factory instanceof lo1) ? new lo1<>(d0Factory) : d0Factory;
        com.google.android.gms.internal.ads.o2_2 pi0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        pi0SetBuilder.k(this.g.F2);
        ((List) pi0SetBuilder.i).add(d0);
        e0 = pi0SetBuilder.m();
        vo1 f0Factory = new ya0(e0, 11);
        f0 = !(f0Factory instanceof lo1) ? new lo1<>(f0Factory) : f0Factory;
        vo1<Executor> executorForG0 = this.f.q;
        vo1 g0Factory = new qq0(w, executorForG0, 6);
        g0 = !(g0Factory instanceof lo1) ? new lo1<>(g0Factory) : g0Factory;
        h0 = new id0(T, listenerExecutor, 0);
        com.google.android.gms.internal.ads.o2_2 yf0SetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 1);
        yf0SetBuilder.k(this.g.K2);
        ((List) yf0SetBuilder.i).add(g0);
        ((List) yf0SetBuilder.i).add(h0);
        i0 = yf0SetBuilder.m();
        vo1 j0Factory = new ya0(i0, 8);
        this.j0 = !(j0Factory instanceof lo1) ? new lo1<>(j0Factory) : j0Factory;
        // k0 combines h, Y and j0, so both the bf0 and yf0 aggregates must be built first; D0 and
        // T0 later wrap k0, and n() also reads it.
        vo1 k0Factory = new eo(h, Y, this.j0, 10);
        this.k0 = !(k0Factory instanceof lo1) ? new lo1<>(k0Factory) : k0Factory;
        qd0 l0Factory = new qd0(this.a, i, 1);
        l0 = (Object) l0Factory instanceof lo1 ? (vo1<mi0<pf0>>) (vo1) l0Factory : new lo1<>(l0Factory);
        vo1 m0Factory = new ya0(F, 5);
        m0 = !(m0Factory instanceof lo1) ? new lo1<>(m0Factory) : m0Factory;
        // n0 uses the same qd0 class as l0 with a different variant, and takes m0 (built from F)
        // where l0 takes i.
        n0 = new qd0(this.a, m0, 0);
        vo1<Executor> executorForO0 = this.f.q;
        vo1 o0Factory = new id0(w, executorForO0, 4);
        o0 = !(o0Factory instanceof lo1) ? new lo1<>(o0Factory) : o0Factory;
        com.google.android.gms.internal.ads.o2_2 overlaySetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 1);
        overlaySetBuilder.k(this.g.P2);
        ((List) overlaySetBuilder.i).add(n0);
        ((List) overlaySetBuilder.i).add(o0);
        this.p0 = overlaySetBuilder.m();
        vo1 q0Factory = new t90(this.p0, 5);
        this.q0 = !(q0Factory instanceof lo1) ? new lo1<>(q0Factory) : q0Factory;
        // No local entries are added, so r0 holds only the set provided by Q2.
        com.google.android.gms.internal.ads.o2_2 videoSetBuilder = new com.google.android.gms.internal.ads.o2_2(0, 1);
        videoSetBuilder.k(this.g.Q2);
        this.r0 = videoSetBuilder.m();
        vo1 s0Factory = new cj0(this.r0);
        s0 = !(s0Factory instanceof lo1) ? new lo1<>(s0Factory) : s0Factory;
        vo1 t0Factory = new eo(G, listenerExecutor, H, 13);
        t0 = !(t0Factory instanceof lo1) ? new lo1<>(t0Factory) : t0Factory;
        // With counts (1, 0), t0 is the only entry and nothing comes from the outer module.
        com.google.android.gms.internal.ads.o2_2 dh0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) dh0SetBuilder.i).add(t0);
        u0 = dh0SetBuilder.m();
        vo1 v0Factory = new t90(u0, 6);
        v0 = !(v0Factory instanceof lo1) ? new lo1<>(v0Factory) : v0Factory;
        vo1<Executor> executorForW0 = this.f.q;
        vo1 w0Factory = new w20(w, executorForW0, 3);
        w0 = !(w0Factory instanceof lo1) ? new lo1<>(w0Factory) : w0Factory;
        x0 = (vo1<mi0<ye0>>) (vo1) new id0(C, listenerExecutor, 2);
        com.google.android.gms.internal.ads.o2_2 ye0SetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 1);
        ye0SetBuilder.k(this.g.R2);
        ((List) ye0SetBuilder.i).add(w0);
        ((List) ye0SetBuilder.i).add(x0);
        y0 = ye0SetBuilder.m();
        z0 = new xe0(y0);
        vo1 A0Factory = new eo(G, listenerExecutor, H, 12);
        A0 = !(A0Factory instanceof lo1) ? new lo1<>(A0Factory) : A0Factory;
        com.google.android.gms.internal.ads.o2_2 re0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) re0SetBuilder.i).add(A0);
        B0 = re0SetBuilder.m();
        vo1<ScheduledExecutorService> schedulerForC0 = this.f.o;
        vo1 C0Factory = new wa0(z0, B0, listenerExecutor, schedulerForC0, 5);
        C0 = !(C0Factory instanceof lo1) ? new lo1<>(C0Factory) : C0Factory;
        // D0, E0, F0 and G0 each combine initialRequest or C with an earlier provider; n()
        // rebuilds matching listeners from k0, N, the same context and version sources, and C.
        D0 = new ec0(initialRequest, this.k0, 0);
        E0 = (vo1<mi0<pf0>>) (vo1) new d80(initialRequest, N);
        vo1<Context> contextForF0 = this.g.R;
        vo1<zzcgz> versionForF0 = this.f.j;
        vo1<c31> c31ForF0 = this.g.x;
        F0 = (vo1<mi0<pf0>>) (vo1) new ke0(initialRequest, contextForF0, versionForF0, h, c31ForF0);
        G0 = (vo1<mi0<pf0>>) (vo1) new g80(C, listenerExecutor, 3);
        // Worked count: four f calls (G2, H2, I2, J2) plus E0, F0, l0 and G0 give 8 in i; three k
        // calls plus D0 give 4 in j.
        com.google.android.gms.internal.ads.o2_2 pf0SetBuilder = new com.google.android.gms.internal.ads.o2_2(8, 4);
        pf0SetBuilder.f(this.g.G2);
        pf0SetBuilder.f(this.g.H2);
        pf0SetBuilder.f(this.g.I2);
        pf0SetBuilder.k(this.g.T2);
        pf0SetBuilder.k(this.g.U2);
        pf0SetBuilder.k(this.g.V2);
        pf0SetBuilder.f(this.g.J2);
        ((List) pf0SetBuilder.j).add(D0);
        ((List) pf0SetBuilder.i).add(E0);
        ((List) pf0SetBuilder.i).add(F0);
        ((List) pf0SetBuilder.i).add(l0);
        ((List) pf0SetBuilder.i).add(G0);
        H0 = pf0SetBuilder.m();
        // I0 wraps the whole pf0 set together with the request module and supplies the of0
        // argument that N0 receives.
        I0 = new zb0(initialRequest, H0, 0);
        J0 = new ed0(overlayModule);
        vo1<kt0> kt0ForK0 = this.g.z1;
        K0 = new je0(h, J0, kt0ForK0, z);
        com.google.android.gms.internal.ads.o2_2 sf0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        sf0SetBuilder.k(this.g.X2);
        sf0SetBuilder.f(this.g.Y2);
        L0 = sf0SetBuilder.m();
        M0 = new rf0(L0);
        vo1<s11> s11ForN0 = this.g.W2;
        pd0 N0Factory;
        // The pd0 is also kept in a local with its concrete type so that the same instance can be
        // handed to wb0 for R0.
        N0 = N0Factory = new pd0(y, h, v, I0, s11ForN0, K0, w, M0);
        O0 = new bc0(initialRequest);
        P0 = new cc0(initialRequest);
        // Q0 is created without a factory because of a cycle: R0 needs Q0, S0 needs R0, and Q0's
        // own factory needs S0.
        Q0 = new ko1<>();
        vo1<Context> contextForR0 = this.g.R;
        vo1<wk0> wk0ForR0 = this.g.Z2;
        vo1<Executor> executorForR0 = this.f.q;
        R0 = new wb0(N0Factory, contextForR0, O0, B, this.r, P0, wk0ForR0, c0, Q0, executorForR0);
        S0 = new dc0(initialRequest, R0);
        vo1<Context> contextForQ0 = this.g.R;
        vo1<fk> fkForQ0 = this.g.S2;
        vo1<c31> c31ForQ0 = this.g.x;
        // This closes the cycle by giving Q0 its factory only after S0 exists; any zzb on Q0 made
        // before this line would have nothing to delegate to.
        ko1.a(Q0, new wa0(contextForQ0, fkForQ0, c31ForQ0, S0, 19));
        T0 = (vo1<Set<mi0<ae>>>) (vo1) new zb0(initialRequest, this.k0, 1);
        vo1<Context> contextForU0 = this.g.f;
        vo1<c31> c31ForU0 = this.g.x;
        U0 = new fc0(initialRequest, contextForU0, c31ForU0);
        vo1 V0Factory = new ya0(U0, 4);
        V0 = !(V0Factory instanceof lo1) ? new lo1<>(V0Factory) : V0Factory;
        W0 = new gc0(initialRequest, V0, listenerExecutor);
        vo1 X0Factory = new eo(this.p, listenerExecutor, l, 6);
        X0 = !(X0Factory instanceof lo1) ? new lo1<>(X0Factory) : X0Factory;
        // Worked count: W0 is the single i entry, while d3, T0 and X0 make up the 3 j entries.
        com.google.android.gms.internal.ads.o2_2 aeSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 3);
        aeSetBuilder.k(this.g.d3);
        ((List) aeSetBuilder.j).add(T0);
        ((List) aeSetBuilder.i).add(W0);
        ((List) aeSetBuilder.j).add(X0);
        Y0 = aeSetBuilder.m();
        vo1<Context> contextForZ0 = this.g.R;
        eo Z0Factory = new eo(contextForZ0, Y0, h, 18);
        Z0 = (Object) Z0Factory instanceof lo1 ? (vo1<com.google.android.gms.internal.ads.k2_2>) (vo1) Z0Factory : new lo1<>(Z0Factory);
        vo1<Context> contextForA1 = this.g.R;
        vo1<zzcgz> versionForA1 = this.f.j;
        vo1<va> vaForA1 = this.f.r0;
        // a1 is built from e, the constant-1 yx created above, and b1 then combines d with a1, so
        // a1 must come first.
        ke0 a1Factory = new ke0(e, contextForA1, versionForA1, h, vaForA1);
        this.a1 = (Object) a1Factory instanceof lo1 ? a1Factory : new lo1<>(a1Factory);
        vo1<Context> contextForB1 = this.g.R;
        gc0 b1Factory = new gc0(d, contextForB1, this.a1);
        b1 = (Object) b1Factory instanceof lo1 ? (vo1<zzb>) (vo1) b1Factory : new lo1<>(b1Factory);
        vo1<com.google.android.gms.internal.ads.h2_2> h2ForC1 = this.g.I1;
        this.c1 = (vo1<mi0<zg0>>) (vo1) new ec0(initialRequest, h2ForC1, 1);
        com.google.android.gms.internal.ads.o2_2 zg0SetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        zg0SetBuilder.k(this.g.e3);
        ((List) zg0SetBuilder.i).add(this.c1);
        d1 = zg0SetBuilder.m();
        ya0 e1Factory = new ya0(d1, 9);
        e1 = (Object) e1Factory instanceof lo1 ? (vo1<yg0>) (vo1) e1Factory : new lo1<>(e1Factory);
        vo1<uf0> uf0ForF1 = this.g.c3;
        vo1<fh0> fh0ForF1 = this.g.O2;
        vo1<Executor> executorForF1 = this.f.q;
        vo1<l_2> l2ForF1 = this.f.P;
        vo1<xs0> xs0ForF1 = this.f.R;
        vo1<s51> s51ForF1 = this.f.S;
        vo1<zo0> zo0ForF1 = this.f.T;
        vo1<h51> h51ForF1 = this.f.p;
        // f1 takes seventeen providers plus the int 1, drawing on nearly every aggregate built
        // above, and that is why it is assigned last.
        vo1 f1Factory = new ck0(M, F, uf0ForF1, this.q0, fh0ForF1, executorForF1, Z0, this.p, b1, this.a1, l2ForF1, e1, xs0ForF1, s51ForF1, zo0ForF1, h51ForF1, f0,
                1);
        this.f1 = !(f1Factory instanceof lo1) ? new lo1<>(f1Factory) : f1Factory;
    }

    @Override
    public final sv0 k() {
        // n() is called directly instead of reading I0, so every call of k() builds a new of0,
        // while the other nine values come from providers.
        return new sv0(M.zzb(), f0.zzb(), Y.zzb(), F.zzb(), n(), g.O2.zzb(), q0.zzb(), s0.zzb(), v0.zzb(), C0.zzb());
    }

    @Override
    public final nv0 l() {
        // Receives exactly the same ten arguments, in the same order, as k(), and only the
        // constructed class differs.
        return new nv0(M.zzb(), f0.zzb(), Y.zzb(), F.zzb(), n(), g.O2.zzb(), q0.zzb(), s0.zzb(), v0.zzb(), C0.zzb());
    }

    @Override
    public final tb0 m() {
        // Each requireNonNull throws a NullPointerException with this message when the module
        // field is null, so a request module missing these fields fails here, at call time, and
        // not during construction.
        y21 y21Info = (y21) c.i;
        Objects.requireNonNull(y21Info, "Cannot return null from a non-@Nullable @Provides method");
        r21 r21Info = (r21) c.j;
        Objects.requireNonNull(r21Info, "Cannot return null from a non-@Nullable @Provides method");
        ef0 ef = v.zzb();
        of0 of = n();
        s11 s11Value = this.g.a.o;
        r21 r21ForIe = (r21) c.j;
        Objects.requireNonNull(r21ForIe, "Cannot return null from a non-@Nullable @Provides method");
        String requestKey = (String) c.k;
        kt0 kt = this.g.z1.zzb();
        u21 u21Value = c.j();
        // Built from the overlay module's j and k fields, z1, and c.j(); these correspond to the
        // four inputs of the K0 provider (h, J0, z1, z).
        ie0 ie = new ie0(r21ForIe, requestKey, kt, u21Value);
        i2_2 i2Value = w.zzb();
        // The 2 matches the two calls that follow: e adds the set from g.a.g and d adds one zp
        // listener.
        com.google.android.gms.internal.ads.g6 listenerSetBuilder = new com.google.android.gms.internal.ads.g6<>(2);
        listenerSetBuilder.e(this.g.a.g);
        zp0 zp = this.g.y.zzb();
        // This executor runs the zp listener; n() uses the same b40.a for its y2 and b2 listeners.
        xb1 backgroundExecutor = b40.a;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.d(new mi0<>(zp, backgroundExecutor));
        com.google.android.gms.internal.ads.h6 listenerSet = listenerSetBuilder.f();
        qf0 qf = new qf0(listenerSet);
        // The eight arguments line up, by type, with the eight providers given to pd0 for N0, but
        // they are read here directly from c, g and the providers.
        vj vjValue = new vj(y21Info, r21Info, ef, of, s11Value, ie, i2Value, qf);
        Context context = this.g.R.zzb();
        t21 t21Value = (t21) this.b.k;
        Objects.requireNonNull(t21Value, "Cannot return null from a non-@Nullable @Provides method");
        View view = (View) this.b.j;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.c_2 requestModule = this.b;
        com.google.android.gms.internal.ads.u1_2 u1Value = (com.google.android.gms.internal.ads.u1_2) requestModule.l;
        vc0 vc0Value = (vc0) requestModule.i;
        Objects.requireNonNull(vc0Value, "Cannot return null from a non-@Nullable @Provides method");
        wk0 wk0Value = (wk0) this.g.c.i;
        Objects.requireNonNull(wk0Value, "Cannot return null from a non-@Nullable @Provides method");
        ri0 ri = c0.zzb();
        // Q0 is passed through lo1.b so that vb0 receives an io wrapper instead of the provider
        // itself.
        io1 io = lo1.b(Q0);
        Executor executor = f.q.zzb();
        // The argument types and their order match the wb0 factory behind R0: vj, context, t21,
        // view, u1_2, vc0, wk0, ri0, the Q0-based value, executor.
        return new vb0(vjValue, context, t21Value, view, u1Value, vc0Value, wk0Value, ri, io, executor);
    }

    public final of0 n() {
        com.google.android.gms.internal.ads.c_2 requestModule = this.b;
        int emptySetMarker = com.google.android.gms.internal.ads.h6.j;
        // The 12 matches the calls below: eight single d entries (G2, H2, I2, J2, e2, the c_2.o
        // result, l0, b2) and four e sets (y2 listeners, g.a.f, the empty set, qc).
        com.google.android.gms.internal.ads.g6 listenerSetBuilder = new com.google.android.gms.internal.ads.g6<>(12);
        listenerSetBuilder.d((mi0<pf0>) this.g.G2.zzb());
        listenerSetBuilder.d((mi0<pf0>) this.g.H2.zzb());
        listenerSetBuilder.d((mi0<pf0>) this.g.I2.zzb());
        com.google.android.gms.internal.ads.y2_2 y2Value = this.g.u.zzb();
        xb1 backgroundExecutor = b40.a;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // yx.a turns the y2 value and the background executor into a set, and that set is checked
        // for null before being merged in.
        Set y2Listeners = yx.a(y2Value, backgroundExecutor);
        Objects.requireNonNull(y2Listeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.e(y2Listeners);
        listenerSetBuilder.e(this.g.a.f);
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.e(emptyListeners);
        listenerSetBuilder.d((mi0<pf0>) this.g.J2.zzb());
        qc0 qc = k0.zzb();
        // qc runs on b40.f and e2 on b40.e, while y2 and b2 use b40.a, so each listener keeps its
        // own executor.
        Set qcListeners = Collections.singleton(new mi0<>(qc, b40.f));
        Objects.requireNonNull(qcListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.e(qcListeners);
        com.google.android.gms.internal.ads.e2_2 e2Value = N.zzb();
        listenerSetBuilder.d(new mi0<>(e2Value, b40.e));
        Context context = this.g.R.zzb();
        zzcgz versionInfo = f.b.a;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        r21 r21Info = (r21) c.j;
        Objects.requireNonNull(r21Info, "Cannot return null from a non-@Nullable @Provides method");
        // c_2.o builds one listener from the context, the version info, the overlay module's r21
        // and ge0.b(g.b); this mirrors the inputs of F0.
        listenerSetBuilder.d(com.google.android.gms.internal.ads.c_2.o(context, versionInfo, r21Info, ge0.b(this.g.b)));
        listenerSetBuilder.d((mi0<pf0>) l0.zzb());
        com.google.android.gms.internal.ads.b2_2 b2Value = C.zzb();
        listenerSetBuilder.d(new mi0<>(b2Value, backgroundExecutor));
        // The assembled set goes back to the request module, whose m produces the of0 returned by
        // this method.
        return requestModule.m(listenerSetBuilder.f());
    }

    @Override
    public final ef0 a() {
        // Returns the ef0 that v builds from the merged cf0 set u.
        return v.zzb();
    }

    @Override
    public final af0 i() {
        // Returns the af0 that Y builds from the bf0 set X; k0 receives the same Y.
        return Y.zzb();
    }
}
