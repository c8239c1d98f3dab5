/*
 * Supplies `ap` for five-argument functions. Given f and g, it produces a function that, for
 * arguments v, w, x, y, z, calls f on all five to get a one-argument function and applies that to
 * g on the same five. The outer factory captures f and g, and the inner one takes the five
 * arguments. All values are passed as thunks, so g runs only when its result is forced by the
 * function f returned.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_Fn_5__a0_a1_a2_a3_a4 implements  CApply {


  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    // Builds a new matching functor instance on every call instead of holding one.
    return new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4();
  }

  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap() {
     // Outer stage of the curried factory: fns[0] is f and fns[1] is g. The returned inner factory
     // expects exactly five positional arguments. namedArgs is not read at either stage and is
     // passed on as null.
     return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedArgs) {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {

            // Calls f with five thunks over args[0] to args[4], casts the result to a factory, and
            // invokes it with a single thunk. For f = (v,w,x,y,z) -> (u -> v+w+x+y+z+u), g =
            // (v,w,x,y,z) -> v*w*x*y*z and arguments 1 to 5, the result is 15 + 120 = 135.
            return  ((NodeFactory)((NodeFactory)Util.demandIndex(fns, 0)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 3);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 4);
  }})},null))         .invoke (originCtx, new Object[] {
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {

                      // Lazy second operand: g is applied to the same five arguments only when
                      // this thunk is forced by the function from f, so an unused input never
                      // triggers g.
                      return (  ( (NodeFactory) Util.demandIndex(fns, 1))
                        .invoke (originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 3);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 4);
  }})},null));
                    }
                  })
                }, null);
          }

          @Override
          public final TypeRep getType() {

            TypeRep freshTypeVar_43; freshTypeVar_43 = new VarTypeRep();
            TypeRep freshTypeVar_44; freshTypeVar_44 = new VarTypeRep();
            TypeRep freshTypeVar_45; freshTypeVar_45 = new VarTypeRep();
            TypeRep freshTypeVar_46; freshTypeVar_46 = new VarTypeRep();
            TypeRep freshTypeVar_47; freshTypeVar_47 = new VarTypeRep();
            TypeRep freshTypeVar_4581; freshTypeVar_4581 = new VarTypeRep();

            // Type of the produced function: arity 5 applied to argument types b43 to b47, then
            // result type b4581.
            return new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( new FunctionTypeRep ( 5, new String[] {} ) ,(new BaseTypeRep("b43")))) ,(new BaseTypeRep("b44")))) ,(new BaseTypeRep("b45")))) ,(new BaseTypeRep("b46")))) ,(new BaseTypeRep("b47")))) ,(new BaseTypeRep("b4581")));
          }

          @Override
          public final String toString() {
            return  "lambda at silver:core:Function.sv:112:63";
          }
        };

      }

      @Override
      public final TypeRep getType() {

        TypeRep freshTypeVar_43; freshTypeVar_43 = new VarTypeRep();
        TypeRep freshTypeVar_44; freshTypeVar_44 = new VarTypeRep();
        TypeRep freshTypeVar_45; freshTypeVar_45 = new VarTypeRep();
        TypeRep freshTypeVar_46; freshTypeVar_46 = new VarTypeRep();
        TypeRep freshTypeVar_47; freshTypeVar_47 = new VarTypeRep();
        TypeRep freshTypeVar_4580; freshTypeVar_4580 = new VarTypeRep();
        TypeRep freshTypeVar_4581; freshTypeVar_4581 = new VarTypeRep();

        // With a to e for variables 43 to 47, p for 4580 and q for 4581, `ap` takes Fn5(a, b, c,
        // d, e → Fn1(p → q)) and Fn5(a, b, c, d, e → p) and returns Fn5(a, b, c, d, e → q).
        // Reusing the same variable objects in all three positions ties the arguments of f, g and
        // the result together. New variables are made on each call.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 2, new String[] {} ) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 5, new String[] {} ) ,freshTypeVar_43)) ,freshTypeVar_44)) ,freshTypeVar_45)) ,freshTypeVar_46)) ,freshTypeVar_47)) ,(new AppTypeRep( (new AppTypeRep( new FunctionTypeRep (1, new String[] {} )  ,freshTypeVar_4580)) ,freshTypeVar_4581)))))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 5, new String[] {} ) ,freshTypeVar_43)) ,freshTypeVar_44)) ,freshTypeVar_45)) ,freshTypeVar_46)) ,freshTypeVar_47)) ,freshTypeVar_4580)))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 5, new String[] {} ) ,freshTypeVar_43)) ,freshTypeVar_44)) ,freshTypeVar_45)) ,freshTypeVar_46)) ,freshTypeVar_47)) ,freshTypeVar_4581)));
      }

      @Override
      public final String toString() {
        // Source-position label for the outer lambda, returned when this factory is printed.
        return "lambda at silver:core:Function.sv:112:7";
      }
    };
  }
}
