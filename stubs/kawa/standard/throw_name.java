// Stand-in for Kawa's kawa.standard.throw_name: (throw exception) throws it.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object apply1(Object exception) throws Throwable {
            throw (Throwable) exception;
        }
    };
}
