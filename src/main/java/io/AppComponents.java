/*
 * Holds an application graph, an owner object and 154 ProviderFactory instances, all created
 * eagerly in the constructor. Each factory gets the same graph, this holder and its own index, so
 * component N is built with index N for N from 0 to 153. buildState reads two dependencies from
 * the graph and builds a new HealthSyncTask from them on each call. Every field is final and set
 * only in the constructor, so each stays fixed for the holder's lifetime.
 */
package io;

import androidx.lifecycle.x0_2;

import app.math.Client;

import app.healthsync.HealthSyncTask;

import nl.e_2;
import ql.a_2;

public final class AppComponents implements e_2, a_2 {
    /**
     * Graph handed to every factory and read again by buildState for its dependencies.
     */
    public final AppComponent graph;
    /**
     * Object passed in as savedStateHandle, stored as given.
     */
    public final x0_2 owner;
    /**
     * First of the 154 factory fields. The numeric suffix of each field equals the index its
     * factory receives, so component42 is built with 42. When adding a factory, keep the suffix
     * and the index in step and assign the field in the constructor, since a final field left
     * unassigned does not compile.
     */
    public final ProviderFactory component0;
    public final ProviderFactory component1;
    public final ProviderFactory component2;
    public final ProviderFactory component3;
    public final ProviderFactory component4;
    public final ProviderFactory component5;
    public final ProviderFactory component6;
    public final ProviderFactory component7;
    public final ProviderFactory component8;
    public final ProviderFactory component9;
    public final ProviderFactory component10;
    public final ProviderFactory component11;
    public final ProviderFactory component12;
    public final ProviderFactory component13;
    public final ProviderFactory component14;
    public final ProviderFactory component15;
    public final ProviderFactory component16;
    public final ProviderFactory component17;
    public final ProviderFactory component18;
    public final ProviderFactory component19;
    public final ProviderFactory component20;
    public final ProviderFactory component21;
    public final ProviderFactory component22;
    public final ProviderFactory component23;
    public final ProviderFactory component24;
    public final ProviderFactory component25;
    public final ProviderFactory component26;
    public final ProviderFactory component27;
    public final ProviderFactory component28;
    public final ProviderFactory component29;
    public final ProviderFactory component30;
    public final ProviderFactory component31;
    public final ProviderFactory component32;
    public final ProviderFactory component33;
    public final ProviderFactory component34;
    public final ProviderFactory component35;
    public final ProviderFactory component36;
    public final ProviderFactory component37;
    public final ProviderFactory component38;
    public final ProviderFactory component39;
    public final ProviderFactory component40;
    public final ProviderFactory component41;
    public final ProviderFactory component42;
    public final ProviderFactory component43;
    public final ProviderFactory component44;
    public final ProviderFactory component45;
    public final ProviderFactory component46;
    public final ProviderFactory component47;
    public final ProviderFactory component48;
    public final ProviderFactory component49;
    public final ProviderFactory component50;
    public final ProviderFactory component51;
    public final ProviderFactory component52;
    public final ProviderFactory component53;
    public final ProviderFactory component54;
    public final ProviderFactory component55;
    public final ProviderFactory component56;
    public final ProviderFactory component57;
    public final ProviderFactory component58;
    public final ProviderFactory component59;
    public final ProviderFactory component60;
    public final ProviderFactory component61;
    public final ProviderFactory component62;
    public final ProviderFactory component63;
    public final ProviderFactory component64;
    public final ProviderFactory component65;
    public final ProviderFactory component66;
    public final ProviderFactory component67;
    public final ProviderFactory component68;
    public final ProviderFactory component69;
    public final ProviderFactory component70;
    public final ProviderFactory component71;
    public final ProviderFactory component72;
    public final ProviderFactory component73;
    public final ProviderFactory component74;
    public final ProviderFactory component75;
    public final ProviderFactory component76;
    public final ProviderFactory component77;
    public final ProviderFactory component78;
    public final ProviderFactory component79;
    public final ProviderFactory component80;
    public final ProviderFactory component81;
    public final ProviderFactory component82;
    public final ProviderFactory component83;
    public final ProviderFactory component84;
    public final ProviderFactory component85;
    public final ProviderFactory component86;
    public final ProviderFactory component87;
    public final ProviderFactory component88;
    public final ProviderFactory component89;
    public final ProviderFactory component90;
    public final ProviderFactory component91;
    public final ProviderFactory component92;
    public final ProviderFactory component93;
    public final ProviderFactory component94;
    public final ProviderFactory component95;
    public final ProviderFactory component96;
    public final ProviderFactory component97;
    public final ProviderFactory component98;
    public final ProviderFactory component99;
    /**
     * Fields component100 to component153 follow the same rule; the last index is 153, which makes
     * 154 factories once index 0 is counted.
     */
    public final ProviderFactory component100;
    public final ProviderFactory component101;
    public final ProviderFactory component102;
    public final ProviderFactory component103;
    public final ProviderFactory component104;
    public final ProviderFactory component105;
    public final ProviderFactory component106;
    public final ProviderFactory component107;
    public final ProviderFactory component108;
    public final ProviderFactory component109;
    public final ProviderFactory component110;
    public final ProviderFactory component111;
    public final ProviderFactory component112;
    public final ProviderFactory component113;
    public final ProviderFactory component114;
    public final ProviderFactory component115;
    public final ProviderFactory component116;
    public final ProviderFactory component117;
    public final ProviderFactory component118;
    public final ProviderFactory component119;
    public final ProviderFactory component120;
    public final ProviderFactory component121;
    public final ProviderFactory component122;
    public final ProviderFactory component123;
    public final ProviderFactory component124;
    public final ProviderFactory component125;
    public final ProviderFactory component126;
    public final ProviderFactory component127;
    public final ProviderFactory component128;
    public final ProviderFactory component129;
    public final ProviderFactory component130;
    public final ProviderFactory component131;
    public final ProviderFactory component132;
    public final ProviderFactory component133;
    public final ProviderFactory component134;
    public final ProviderFactory component135;
    public final ProviderFactory component136;
    public final ProviderFactory component137;
    public final ProviderFactory component138;
    public final ProviderFactory component139;
    public final ProviderFactory component140;
    public final ProviderFactory component141;
    public final ProviderFactory component142;
    public final ProviderFactory component143;
    public final ProviderFactory component144;
    public final ProviderFactory component145;
    public final ProviderFactory component146;
    public final ProviderFactory component147;
    public final ProviderFactory component148;
    public final ProviderFactory component149;
    public final ProviderFactory component150;
    public final ProviderFactory component151;
    public final ProviderFactory component152;
    public final ProviderFactory component153;

    /**
     * Creates every factory in index order. Each factory receives this before the constructor
     * finishes, so until it returns, any read of a component field through that reference sees
     * null for fields not yet assigned. For example, component0 is created while component1
     * through component153 are still null. The activityComponentBuilder argument is accepted but
     * not stored.
     */
    public AppComponents(AppComponent appComponent, Hub activityComponentBuilder, x0_2 savedStateHandle) {
        this.graph = appComponent;
        this.owner = savedStateHandle;
        // Indexes 0 and 1 pass through the locals i and i2; the values are the same as writing the
        // literals directly.
        int i = 0;
        this.component0 = new ProviderFactory(appComponent, this, i);
        int i2 = 1;
        this.component1 = new ProviderFactory(appComponent, this, i2);
        // From index 2 on, the literal is passed straight in; the calls differ only in that last
        // argument.
        this.component2 = new ProviderFactory(appComponent, this, 2);
        this.component3 = new ProviderFactory(appComponent, this, 3);
        this.component4 = new ProviderFactory(appComponent, this, 4);
        this.component5 = new ProviderFactory(appComponent, this, 5);
        this.component6 = new ProviderFactory(appComponent, this, 6);
        this.component7 = new ProviderFactory(appComponent, this, 7);
        this.component8 = new ProviderFactory(appComponent, this, 8);
        this.component9 = new ProviderFactory(appComponent, this, 9);
        this.component10 = new ProviderFactory(appComponent, this, 10);
        this.component11 = new ProviderFactory(appComponent, this, 11);
        this.component12 = new ProviderFactory(appComponent, this, 12);
        this.component13 = new ProviderFactory(appComponent, this, 13);
        this.component14 = new ProviderFactory(appComponent, this, 14);
        this.component15 = new ProviderFactory(appComponent, this, 15);
        this.component16 = new ProviderFactory(appComponent, this, 16);
        this.component17 = new ProviderFactory(appComponent, this, 17);
        this.component18 = new ProviderFactory(appComponent, this, 18);
        this.component19 = new ProviderFactory(appComponent, this, 19);
        this.component20 = new ProviderFactory(appComponent, this, 20);
        this.component21 = new ProviderFactory(appComponent, this, 21);
        this.component22 = new ProviderFactory(appComponent, this, 22);
        this.component23 = new ProviderFactory(appComponent, this, 23);
        this.component24 = new ProviderFactory(appComponent, this, 24);
        this.component25 = new ProviderFactory(appComponent, this, 25);
        this.component26 = new ProviderFactory(appComponent, this, 26);
        this.component27 = new ProviderFactory(appComponent, this, 27);
        this.component28 = new ProviderFactory(appComponent, this, 28);
        this.component29 = new ProviderFactory(appComponent, this, 29);
        this.component30 = new ProviderFactory(appComponent, this, 30);
        this.component31 = new ProviderFactory(appComponent, this, 31);
        this.component32 = new ProviderFactory(appComponent, this, 32);
        this.component33 = new ProviderFactory(appComponent, this, 33);
        this.component34 = new ProviderFactory(appComponent, this, 34);
        this.component35 = new ProviderFactory(appComponent, this, 35);
        this.component36 = new ProviderFactory(appComponent, this, 36);
        this.component37 = new ProviderFactory(appComponent, this, 37);
        this.component38 = new ProviderFactory(appComponent, this, 38);
        this.component39 = new ProviderFactory(appComponent, this, 39);
        this.component40 = new ProviderFactory(appComponent, this, 40);
        this.component41 = new ProviderFactory(appComponent, this, 41);
        this.component42 = new ProviderFactory(appComponent, this, 42);
        this.component43 = new ProviderFactory(appComponent, this, 43);
        this.component44 = new ProviderFactory(appComponent, this, 44);
        this.component45 = new ProviderFactory(appComponent, this, 45);
        this.component46 = new ProviderFactory(appComponent, this, 46);
        this.component47 = new ProviderFactory(appComponent, this, 47);
        this.component48 = new ProviderFactory(appComponent, this, 48);
        this.component49 = new ProviderFactory(appComponent, this, 49);
        this.component50 = new ProviderFactory(appComponent, this, 50);
        this.component51 = new ProviderFactory(appComponent, this, 51);
        this.component52 = new ProviderFactory(appComponent, this, 52);
        this.component53 = new ProviderFactory(appComponent, this, 53);
        this.component54 = new ProviderFactory(appComponent, this, 54);
        this.component55 = new ProviderFactory(appComponent, this, 55);
        this.component56 = new ProviderFactory(appComponent, this, 56);
        this.component57 = new ProviderFactory(appComponent, this, 57);
        this.component58 = new ProviderFactory(appComponent, this, 58);
        this.component59 = new ProviderFactory(appComponent, this, 59);
        this.component60 = new ProviderFactory(appComponent, this, 60);
        this.component61 = new ProviderFactory(appComponent, this, 61);
        this.component62 = new ProviderFactory(appComponent, this, 62);
        this.component63 = new ProviderFactory(appComponent, this, 63);
        this.component64 = new ProviderFactory(appComponent, this, 64);
        this.component65 = new ProviderFactory(appComponent, this, 65);
        this.component66 = new ProviderFactory(appComponent, this, 66);
        this.component67 = new ProviderFactory(appComponent, this, 67);
        this.component68 = new ProviderFactory(appComponent, this, 68);
        this.component69 = new ProviderFactory(appComponent, this, 69);
        this.component70 = new ProviderFactory(appComponent, this, 70);
        this.component71 = new ProviderFactory(appComponent, this, 71);
        this.component72 = new ProviderFactory(appComponent, this, 72);
        this.component73 = new ProviderFactory(appComponent, this, 73);
        this.component74 = new ProviderFactory(appComponent, this, 74);
        this.component75 = new ProviderFactory(appComponent, this, 75);
        this.component76 = new ProviderFactory(appComponent, this, 76);
        this.component77 = new ProviderFactory(appComponent, this, 77);
        this.component78 = new ProviderFactory(appComponent, this, 78);
        this.component79 = new ProviderFactory(appComponent, this, 79);
        this.component80 = new ProviderFactory(appComponent, this, 80);
        this.component81 = new ProviderFactory(appComponent, this, 81);
        this.component82 = new ProviderFactory(appComponent, this, 82);
        this.component83 = new ProviderFactory(appComponent, this, 83);
        this.component84 = new ProviderFactory(appComponent, this, 84);
        this.component85 = new ProviderFactory(appComponent, this, 85);
        this.component86 = new ProviderFactory(appComponent, this, 86);
        this.component87 = new ProviderFactory(appComponent, this, 87);
        this.component88 = new ProviderFactory(appComponent, this, 88);
        this.component89 = new ProviderFactory(appComponent, this, 89);
        this.component90 = new ProviderFactory(appComponent, this, 90);
        this.component91 = new ProviderFactory(appComponent, this, 91);
        this.component92 = new ProviderFactory(appComponent, this, 92);
        this.component93 = new ProviderFactory(appComponent, this, 93);
        this.component94 = new ProviderFactory(appComponent, this, 94);
        this.component95 = new ProviderFactory(appComponent, this, 95);
        this.component96 = new ProviderFactory(appComponent, this, 96);
        this.component97 = new ProviderFactory(appComponent, this, 97);
        this.component98 = new ProviderFactory(appComponent, this, 98);
        this.component99 = new ProviderFactory(appComponent, this, 99);
        // Three-digit indexes start here and continue the same one-to-one pattern up to 153.
        this.component100 = new ProviderFactory(appComponent, this, 100);
        this.component101 = new ProviderFactory(appComponent, this, 101);
        this.component102 = new ProviderFactory(appComponent, this, 102);
        this.component103 = new ProviderFactory(appComponent, this, 103);
        this.component104 = new ProviderFactory(appComponent, this, 104);
        this.component105 = new ProviderFactory(appComponent, this, 105);
        this.component106 = new ProviderFactory(appComponent, this, 106);
        this.component107 = new ProviderFactory(appComponent, this, 107);
        this.component108 = new ProviderFactory(appComponent, this, 108);
        this.component109 = new ProviderFactory(appComponent, this, 109);
        this.component110 = new ProviderFactory(appComponent, this, 110);
        this.component111 = new ProviderFactory(appComponent, this, 111);
        this.component112 = new ProviderFactory(appComponent, this, 112);
        this.component113 = new ProviderFactory(appComponent, this, 113);
        this.component114 = new ProviderFactory(appComponent, this, 114);
        this.component115 = new ProviderFactory(appComponent, this, 115);
        this.component116 = new ProviderFactory(appComponent, this, 116);
        this.component117 = new ProviderFactory(appComponent, this, 117);
        this.component118 = new ProviderFactory(appComponent, this, 118);
        this.component119 = new ProviderFactory(appComponent, this, 119);
        this.component120 = new ProviderFactory(appComponent, this, 120);
        this.component121 = new ProviderFactory(appComponent, this, 121);
        this.component122 = new ProviderFactory(appComponent, this, 122);
        this.component123 = new ProviderFactory(appComponent, this, 123);
        this.component124 = new ProviderFactory(appComponent, this, 124);
        this.component125 = new ProviderFactory(appComponent, this, 125);
        this.component126 = new ProviderFactory(appComponent, this, 126);
        this.component127 = new ProviderFactory(appComponent, this, 127);
        this.component128 = new ProviderFactory(appComponent, this, 128);
        this.component129 = new ProviderFactory(appComponent, this, 129);
        this.component130 = new ProviderFactory(appComponent, this, 130);
        this.component131 = new ProviderFactory(appComponent, this, 131);
        this.component132 = new ProviderFactory(appComponent, this, 132);
        this.component133 = new ProviderFactory(appComponent, this, 133);
        this.component134 = new ProviderFactory(appComponent, this, 134);
        this.component135 = new ProviderFactory(appComponent, this, 135);
        this.component136 = new ProviderFactory(appComponent, this, 136);
        this.component137 = new ProviderFactory(appComponent, this, 137);
        this.component138 = new ProviderFactory(appComponent, this, 138);
        this.component139 = new ProviderFactory(appComponent, this, 139);
        this.component140 = new ProviderFactory(appComponent, this, 140);
        this.component141 = new ProviderFactory(appComponent, this, 141);
        this.component142 = new ProviderFactory(appComponent, this, 142);
        this.component143 = new ProviderFactory(appComponent, this, 143);
        this.component144 = new ProviderFactory(appComponent, this, 144);
        this.component145 = new ProviderFactory(appComponent, this, 145);
        this.component146 = new ProviderFactory(appComponent, this, 146);
        this.component147 = new ProviderFactory(appComponent, this, 147);
        this.component148 = new ProviderFactory(appComponent, this, 148);
        this.component149 = new ProviderFactory(appComponent, this, 149);
        this.component150 = new ProviderFactory(appComponent, this, 150);
        this.component151 = new ProviderFactory(appComponent, this, 151);
        this.component152 = new ProviderFactory(appComponent, this, 152);
        // Last factory, index 153. Any new field must be assigned somewhere in the constructor
        // before it returns.
        this.component153 = new ProviderFactory(appComponent, this, 153);
    }

    /**
     * Builds a fresh HealthSyncTask on every call and caches nothing, so two calls return distinct
     * task objects. The task gets 3, the graph's health sync dependency and a new Client built
     * with 26 and the graph's client dependency; whether those dependencies are shared instances
     * is up to the graph.
     */
    public final HealthSyncTask buildState() {
        AppComponent appComponent = this.graph;
        return new HealthSyncTask(3, appComponent.healthSyncDependency(), new Client(26, appComponent.clientDependency()));
    }
}
